package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerUtils;

/**
 * Bitmap helpers for the eraser screen.
 */
public class EraserUtils {

    /**
     * Diameter in pixels of the magnifier background made by getBgCircleBit, the height of the
     * shader view EraserActivity adds.
     */
    static final int CIRCLE_SIZE = 300;

    /**
     * Scales the bitmap up or down so that it fits inside width x height with its aspect ratio
     * kept. Returns null when either side of the bitmap is 0.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * A width x height bitmap covered with the drawable repeated in both directions (the checker
     * shown behind erased pixels).
     */
    public static Bitmap getTiledBitmap(Context context, int drawableRes, int width, int height) {
        Bitmap tile = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        Bitmap tiled = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(tiled).drawPaint(paint);
        return tiled;
    }

    /**
     * A round CIRCLE_SIZE bitmap filled with the repeated drawable, drawn as the magnifier's
     * background.
     */
    public static Bitmap getBgCircleBit(Context context, int drawableRes) {
        Bitmap tile = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        Bitmap circle = Bitmap.createBitmap(CIRCLE_SIZE, CIRCLE_SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(circle).drawCircle(CIRCLE_SIZE / 2f, CIRCLE_SIZE / 2f, CIRCLE_SIZE / 2f, paint);
        return circle;
    }

    public static int dpToPx(Context context, int dp) {
        return StickerUtils.dpToPx(context, dp);
    }
}
