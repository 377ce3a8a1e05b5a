package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.mesh;

import android.graphics.Bitmap;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.ScaleImage;

/**
 * Face slim: the photo under the brush follows the finger, most at the brush centre, so a cheek
 * pushed inwards makes the face slimmer.
 */
public class FaceSlimMeshEffect extends MeshEffect {

    public FaceSlimMeshEffect(Bitmap bitmap, FaceSlim activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage, StringIds.faceslim);
    }

    @Override
    void deform(float fromX, float fromY, float x, float y) {
        for (int k = 0; k < mVerts.length; k += 2)
            if (movable(k)) {
                float w = weight(mVerts[k] - fromX, mVerts[k + 1] - fromY);
                mVerts[k] += w * (x - fromX);
                mVerts[k + 1] += w * (y - fromY);
            }
    }
}
