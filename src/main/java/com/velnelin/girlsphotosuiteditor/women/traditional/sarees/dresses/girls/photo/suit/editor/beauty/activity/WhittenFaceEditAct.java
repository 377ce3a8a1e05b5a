/*
 * Supplies a face-editing screen with its layout, a copy of the shared face box as its area, a
 * per-pixel skin weight, and a blend of each pixel toward white.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.R;

/**
 * Whitens the skin of the face box (without eyes and lips). Returns 500.
 */
public class WhittenFaceEditAct extends FaceRegionEditAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_whitten_face_edit, R.id.whittenimg, R.id.SWTI_seekbar, R.id.whittenteeth_done_btn, 500);
    }

    @Override
    protected Rect area() {
        // Copies the shared box, so changes made to the returned Rect leave FaceEditorMainAct.rect
        // as it was.
        return new Rect(FaceEditorMainAct.rect);
    }

    @Override
    protected float weightAt(float x, float y) {
        return skinWeight(x, y);
    }

    @Override
    protected int effect(int color, int i, float a) {
        // Scales a by 0.35 before mixing, so an a of 1 passes 0.35 as the white share.
        return mix(color, Color.WHITE, a * 0.35f);
    }
}
