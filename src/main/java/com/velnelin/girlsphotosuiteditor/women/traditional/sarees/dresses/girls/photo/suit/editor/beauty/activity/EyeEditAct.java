/*
 * Fills the three hooks of FaceRegionEditAct for the eyes. The worked region is the union of the
 * two eye outlines' boxes, a pixel inside either outline gets full weight and any other gets none,
 * and the effect blends towards white.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.R;

/**
 * Brightens the eyes: the two eye outlines of the landmarks (36-41 and 42-47). Returns 100.
 */
public class EyeEditAct extends FaceRegionEditAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_eye_edit, R.id.editor_image, R.id.seek_bar, R.id.doneFinal, 100);
    }

    @Override
    protected Rect area() {
        Rect area = box(36, 41);
        area.union(box(42, 47));
        return area;
    }

    @Override
    protected float weightAt(float x, float y) {
        return inside(36, 41, x, y) || inside(42, 47, x, y) ? 1 : 0;
    }

    @Override
    protected int effect(int color, int i, float a) {
        // At full strength a pixel moves 40% of the way to white; for example, a red channel of
        // 100 becomes 100 + 155 × 0.4 = 162.
        return mix(color, Color.WHITE, a * 0.4f);
    }
}
