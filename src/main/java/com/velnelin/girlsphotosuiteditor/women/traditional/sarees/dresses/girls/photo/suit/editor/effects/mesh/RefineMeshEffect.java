package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.mesh;

import android.graphics.Bitmap;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.ScaleImage;

/**
 * Refine: each touch and move draws the photo under the brush in towards the finger, so a part
 * such as a nose or a chin becomes smaller.
 */
public class RefineMeshEffect extends MeshEffect {

    /** The share of its distance to the finger a point at the brush centre moves per step. */
    static final float STEP = 0.1f;

    public RefineMeshEffect(Bitmap bitmap, FaceSlim activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage, StringIds.refine);
    }

    @Override
    void deform(float fromX, float fromY, float x, float y) {
        pull(x, y, STEP);
    }
}
