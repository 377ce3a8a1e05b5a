package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.R;

/**
 * Smooths the skin of the face box (without eyes and lips): the skin is mixed with a box-blurred
 * copy of itself. Returns 400.
 */
public class FaceBlurEditAct extends FaceRegionEditAct {

    private int[] blurred;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.face_blur_edit, R.id.blur_image, R.id.blur_seekbar, R.id.doneBlurFinal, 400);
    }

    @Override
    protected Rect area() {
        return new Rect(FaceEditorMainAct.rect);
    }

    @Override
    protected float weightAt(float x, float y) {
        return skinWeight(x, y);
    }

    /** The blur radius grows with the face: a 30th of the face box's width. */
    @Override
    protected void prepare() {
        int width = region.width(), height = region.height();
        int radius = Math.max(1, width / 30);
        blurred = blur(blur(original, height, width, width, 1, radius), width, height, 1, width, radius);
    }

    /** Averages each pixel with its neighbours within radius along lines of len pixels. */
    private static int[] blur(int[] src, int lines, int len, int lineStep, int step, int radius) {
        int[] out = new int[src.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < len; i++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = src[start + k * step];
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
                out[start + i * step] = Color.argb(Color.alpha(src[start + i * step]), r / n, g / n, b / n);
            }
        }
        return out;
    }

    @Override
    protected int effect(int color, int i, float a) {
        return mix(color, blurred[i], a);
    }
}
