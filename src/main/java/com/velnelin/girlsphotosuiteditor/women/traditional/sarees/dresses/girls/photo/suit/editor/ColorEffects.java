/*
 * Applies one of fourteen numbered color effects to a photo bitmap and returns the result, drawing
 * only on a copy when an effect is applied. Indexes 0, 1, 2 and 4 copy the image and, except 0,
 * redraw the copy onto itself through a ColorMatrix filter. Every other handled index copies the
 * image and paints a translucent top-to-bottom LinearGradient over the whole copy. An exception,
 * or an index with no case, makes the method fall back to returning the input bitmap itself. No
 * state is kept between calls.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Stateless holder for the static effect method; nothing here needs an instance.
 */
public class ColorEffects {
    /**
     * position selects the effect (0 to 13) and src is the photo. Each case first makes a mutable
     * ARGB_8888 copy, so drawing never touches src. Any other position matches no case and leaves
     * bitmap null, so the fallback below returns src itself, not a copy; a caller that edits that
     * result edits the original. A null src throws on the first copy call inside the try, and the
     * method then returns null.
     */
    public static Bitmap coloreffects(int position, Bitmap src) {
        // Only the matrix cases assign this; the gradient cases return their own copy and never
        // set it.
        Bitmap bitmap = null;
        // Any failure inside the switch lands in the catch and then the fallback. This includes
        // the IllegalArgumentException a LinearGradient throws when its color and position arrays
        // differ in length, so edits must keep each pair the same size.
        try {
            switch (position) {
                case 0:
                    // A plain copy with no effect; the result is a new mutable bitmap even though
                    // it looks identical to src.
                    bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
                    break;

                case 1:
                    bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas2 = new Canvas(bitmap);
                    // The 4x5 matrix is row-major: each row gives one output channel (R, G, B, A)
                    // as weights on input R, G, B, A, plus an offset on the 0-255 scale.
                    ColorMatrix colorMatrix_Red = new ColorMatrix(new float[]{
                            0, 0, 0, 0, 0,
                            .3f, 0, 0, 0, 50,
                            0, 0, 0, 0, 255,
                            .2f, .4f, .4f, 0, -30
                    });
                    // setSaturation rewrites the whole matrix, so the weights above are replaced
                    // and every pixel becomes a gray of its own luminance.
                    colorMatrix_Red.setSaturation(0);
                    ColorMatrixColorFilter filter_Red = new ColorMatrixColorFilter(colorMatrix_Red);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColorFilter(filter_Red);
                    // Drawing the bitmap through the canvas that wraps it applies the filter in
                    // place. The filtered pixels are composited over the current ones, so for
                    // opaque pixels the result is exactly the filter output.
                    canvas2.drawBitmap(bitmap, 0, 0, paint);
                    break;

                case 2:
                    bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas3 = new Canvas(bitmap);
                    Paint paint1 = new Paint();
                    // Red is scaled to 80%, green is kept, blue is replaced by half of green, and
                    // alpha passes through. Example: (R200, G100, B50) becomes (160, 100, 50), and
                    // so does (200, 100, 220), since the input blue is ignored.
                    ColorMatrix colorMatrix2 = new ColorMatrix(new float[]{
                            .8f, 0, 0, 0, 0,
                            0, 1f, 0, 0, 0,
                            0, .5f, 0, 0, 0,
                            0, 0, 0, 1f, 0
                    });
                    paint1.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
                    // new Matrix() is the identity, so the filtered copy lands exactly over
                    // itself, pixel for pixel.
                    canvas3.drawBitmap(bitmap, new Matrix(), paint1);
                    break;

                case 3:
                    // All five stops share one color, so the gradient is a uniform tint; the
                    // positions and CLAMP cannot change that.
                    int Colors[] = {
                            Color.parseColor("#1924B1"),
                            Color.parseColor("#1924B1"),
                            Color.parseColor("#1924B1"),
                            Color.parseColor("#1924B1"),
                            Color.parseColor("#1924B1")
                    };
                    float position1[] = {1.00f, 1.00f, 1.00f, 1.00f, 1.00f};
                    // The gradient cases paint on their own copy and return it directly, so they
                    // skip the bitmap variable and the System.gc call at the end.
                    Bitmap shader = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas4 = new Canvas(shader);
                    // The gradient runs from y 0 to the copy's height, so color varies only by
                    // row. CLAMP repeats the first stop's color above the first position and the
                    // last stop's color below the last position.
                    LinearGradient linearGradient = new LinearGradient(0, 0, 0, canvas4.getHeight(), Colors, position1, Shader.TileMode.CLAMP);
                    Paint paint2 = new Paint();
                    paint2.setStyle(Paint.Style.FILL);
                    // Paint alpha 80 out of 255 makes the overlay about 31% opaque, so the photo
                    // shows through. The other gradient cases use 80 or 110, which is about 43%.
                    paint2.setAlpha(80);
                    paint2.setShader(linearGradient);

                    // The rectangle covers the whole copy, so every pixel is blended with its
                    // row's gradient color.
                    canvas4.drawRect(0, 0, canvas4.getWidth(), canvas4.getHeight(), paint2);
                    return shader;

                case 4:
                    bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas5 = new Canvas(bitmap);
                    Paint paint3 = new Paint();
                    // Red and green pass unchanged while blue becomes half of green; (200, 100,
                    // 220) becomes (200, 100, 50).
                    ColorMatrix colorMatrix3 = new ColorMatrix(new float[]{
                            1f, 0, 0, 0, 0,
                            0, 1f, 0, 0, 0,
                            0, .5f, 0, 0, 0,
                            0, 0, 0, 1f, 0
                    });
                    paint3.setColorFilter(new ColorMatrixColorFilter(colorMatrix3));
                    canvas5.drawBitmap(bitmap, new Matrix(), paint3);
                    break;

                case 5:
                    int Colors1[] = {
                            Color.parseColor("#A770fF"),
                            Color.parseColor("#CF8BF3"),
                            Color.parseColor("#FDB99B")
                    };
                    // With stops at 0.2, 0.4 and 0.6 on a copy 1000 pixels tall, rows 0 to 200 get
                    // the first color. Rows 200 to 400 blend into the second, rows 400 to 600
                    // blend into the third, and rows 600 to 1000 stay the third color.
                    float position2[] = {0.2f, 0.4f, 0.6f};
                    Bitmap shader2 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas6 = new Canvas(shader2);
                    LinearGradient linearGradient2 = new LinearGradient(0, 0, 0, canvas6.getHeight(), Colors1, position2, Shader.TileMode.CLAMP);
                    Paint paint4 = new Paint();
                    paint4.setStyle(Paint.Style.FILL);
                    paint4.setAlpha(110);
                    paint4.setShader(linearGradient2);

                    canvas6.drawRect(0, 0, canvas6.getWidth(), canvas6.getHeight(), paint4);
                    return shader2;

                case 6:
                    // Three stops carry their own alpha in #AARRGGBB form (0x80, about half). That
                    // alpha combines with the paint alpha of 110, so those bands are fainter than
                    // the last two opaque stops.
                    int Colors2[] = {
                            Color.parseColor("#80FFD900"),
                            Color.parseColor("#80FF5300"),
                            Color.parseColor("#80FF0D00"),
                            Color.parseColor("#AD009F"),
                            Color.parseColor("#1924B1")
                    };
                    // Two stops sit at 0.6, so the color jumps there from the third stop to the
                    // fourth with no blend. At height 1000, row 599 is close to the third color
                    // and row 601 is close to the fourth.
                    float position3[] = {0.1f, 0.2f, 0.6f, 0.6f, 1.0f};
                    Bitmap shader3 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas7 = new Canvas(shader3);
                    LinearGradient linearGradient3 = new LinearGradient(0, 0, 0, canvas7.getHeight(), Colors2, position3, Shader.TileMode.CLAMP);
                    Paint paint5 = new Paint();
                    paint5.setStyle(Paint.Style.FILL);
                    paint5.setAlpha(110);
                    paint5.setShader(linearGradient3);

                    canvas7.drawRect(0, 0, canvas7.getWidth(), canvas7.getHeight(), paint5);
                    return shader3;

                case 7:
                    int Colors3[] = {
                            Color.parseColor("#99b898"),
                            Color.parseColor("#fecea8"),
                            Color.parseColor("#ff847c"),
                            Color.parseColor("#e84a57"),
                            Color.parseColor("#2a363b")
                    };
                    float position4[] = {0.2f, 0.4f, 0.6f, 0.8f, 1.0f};
                    Bitmap shader4 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas8 = new Canvas(shader4);
                    LinearGradient linearGradient4 = new LinearGradient(0, 0, 0, canvas8.getHeight(), Colors3, position4, Shader.TileMode.CLAMP);
                    Paint paint6 = new Paint();
                    paint6.setStyle(Paint.Style.FILL);
                    paint6.setAlpha(110);
                    paint6.setShader(linearGradient4);

                    canvas8.drawRect(0, 0, canvas8.getWidth(), canvas8.getHeight(), paint6);
                    return shader4;

                case 8:
                    int Colors4[] = {
                            Color.parseColor("#a8e6ce"),
                            Color.parseColor("#dcedc2"),
                            Color.parseColor("#ffd3b5"),
                            Color.parseColor("#ffaaa6"),
                            Color.parseColor("#ff8c94")
                    };
                    float position5[] = {0.2f, 0.4f, 0.6f, 0.8f, 1.0f};
                    Bitmap shader5 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas9 = new Canvas(shader5);
                    LinearGradient linearGradient5 = new LinearGradient(0, 0, 0, canvas9.getHeight(), Colors4, position5, Shader.TileMode.CLAMP);
                    Paint paint7 = new Paint();
                    paint7.setStyle(Paint.Style.FILL);
                    paint7.setAlpha(80);
                    paint7.setShader(linearGradient5);


                    canvas9.drawRect(0, 0, canvas9.getWidth(), canvas9.getHeight(), paint7);
                    return shader5;

                case 9:
                    // Takes case 6's stops in reverse order, with the purple stop now at half
                    // alpha and evenly spaced positions, so the opaque blue band is at the top.
                    int Colors5[] = {
                            Color.parseColor("#1924B1"),
                            Color.parseColor("#80AD009F"),
                            Color.parseColor("#80FF0D00"),
                            Color.parseColor("#80FF5300"),
                            Color.parseColor("#80FFD900")
                    };
                    float position6[] = {0.2f, 0.4f, 0.6f, 0.8f, 1.0f};
                    Bitmap shader6 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas10 = new Canvas(shader6);
                    LinearGradient linearGradient6 = new LinearGradient(0, 0, 0, canvas10.getHeight(), Colors5, position6, Shader.TileMode.CLAMP);
                    Paint paint8 = new Paint();
                    paint8.setStyle(Paint.Style.FILL);
                    paint8.setAlpha(110);
                    paint8.setShader(linearGradient6);

                    canvas10.drawRect(0, 0, canvas10.getWidth(), canvas10.getHeight(), paint8);
                    return shader6;

                case 10:
                    // Every stop is the same half-alpha color, so the overlay is uniform whatever
                    // the positions say.
                    int Colors6[] = {
                            Color.parseColor("#80FF5300"),
                            Color.parseColor("#80FF5300"),
                            Color.parseColor("#80FF5300"),
                            Color.parseColor("#80FF5300"),
                            Color.parseColor("#80FF5300")
                    };
                    float position7[] = {0.9f, 0.9f, 0.0f, 0.0f, 1.0f};
                    Bitmap shader7 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas11 = new Canvas(shader7);
                    LinearGradient linearGradient7 = new LinearGradient(0, 0, 0, canvas11.getHeight(), Colors6, position7, Shader.TileMode.CLAMP);
                    Paint paint9 = new Paint();
                    paint9.setStyle(Paint.Style.FILL);
                    paint9.setAlpha(110);
                    paint9.setShader(linearGradient7);

                    canvas11.drawRect(0, 0, canvas11.getWidth(), canvas11.getHeight(), paint9);
                    return shader7;

                case 11:
                    // Three identical stops again give a uniform tint.
                    int Colors7[] = {
                            Color.parseColor("#8D99AE"),
                            Color.parseColor("#8D99AE"),
                            Color.parseColor("#8D99AE")
                    };
                    float position8[] = {0.2f, 0.4f, 0.6f};
                    Bitmap shader8 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas12 = new Canvas(shader8);
                    LinearGradient linearGradient8 = new LinearGradient(0, 0, 0, canvas12.getHeight(), Colors7, position8, Shader.TileMode.CLAMP);
                    Paint paint10 = new Paint();
                    paint10.setStyle(Paint.Style.FILL);
                    paint10.setAlpha(110);
                    paint10.setShader(linearGradient8);

                    canvas12.drawRect(0, 0, canvas12.getWidth(), canvas12.getHeight(), paint10);
                    return shader8;

                case 12:
                    // Same three-stop layout and alpha as case 5; only the first color's hex
                    // digits differ.
                    int Colors8[] = {
                            Color.parseColor("#A770EF"),
                            Color.parseColor("#CF8BF3"),
                            Color.parseColor("#FDB99B")
                    };
                    float position9[] = {0.2f, 0.4f, 0.6f};
                    Bitmap shader9 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas13 = new Canvas(shader9);
                    LinearGradient linearGradient9 = new LinearGradient(0, 0, 0, canvas13.getHeight(), Colors8, position9, Shader.TileMode.CLAMP);
                    Paint paint11 = new Paint();
                    paint11.setStyle(Paint.Style.FILL);
                    paint11.setAlpha(110);
                    paint11.setShader(linearGradient9);

                    canvas13.drawRect(0, 0, canvas13.getWidth(), canvas13.getHeight(), paint11);
                    return shader9;

                case 13:
                    // The last two stops share one color, so from 0.8 of the height downward the
                    // overlay is solid. Alpha 80 keeps it lighter than the 110 cases.
                    int Colors9[] = {
                            Color.parseColor("#A63D00"),
                            Color.parseColor("#B14C32"),
                            Color.parseColor("#D0673C"),
                            Color.parseColor("#87AD4D"),
                            Color.parseColor("#87AD4D")
                    };
                    float position10[] = {0.2f, 0.4f, 0.6f, 0.8f, 1.0f};
                    Bitmap shader10 = src.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas14 = new Canvas(shader10);
                    LinearGradient linearGradient10 = new LinearGradient(0, 0, 0, canvas14.getHeight(), Colors9, position10, Shader.TileMode.CLAMP);
                    Paint paint12 = new Paint();
                    paint12.setStyle(Paint.Style.FILL);
                    paint12.setAlpha(80);
                    paint12.setShader(linearGradient10);
                    canvas14.drawRect(0, 0, canvas14.getWidth(), canvas14.getHeight(), paint12);
                    return shader10;

            }


        } catch (Exception e) {
            // If the failure came after a matrix case assigned its copy, that copy is returned as
            // far as it got; otherwise the fallback below returns src.
            e.printStackTrace();
        }
        // This point is reached by cases 0, 1, 2 and 4, an unknown position, or a caught
        // exception; null here means no copy was made.
        if (bitmap == null) {
            bitmap = src;
        }
        // Requests a garbage collection only on this path, since the gradient cases have already
        // returned.
        System.gc();
        return bitmap;
    }
}
