package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.mesh;

import android.graphics.Bitmap;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.ScaleImage;

/**
 * Stretch: each touch and move swells the photo under the brush out from the finger, so a part
 * such as an eye grows for a funny look.
 */
public class StretchMeshEffect extends MeshEffect {

    /** The share of its distance from the finger a point at the brush centre moves per step. */
    static final float STEP = 0.1f;

    public StretchMeshEffect(Bitmap bitmap, FaceSlim activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage, StringIds.enhancefunny);
    }

    @Override
    void deform(float fromX, float fromY, float x, float y) {
        pull(x, y, -STEP);
    }
}
