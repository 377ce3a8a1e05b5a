package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper;

import android.graphics.PointF;

/**
 * One landmark of a found face: its position in bitmap pixels and its number within the face
 * (0-67 in the 68-point order: jaw 0-16, brows 17-26, nose 27-35, eyes 36-47, lips 48-67).
 */
public class FaceLandmark {

    private final PointF point;
    private final int index;

    public FaceLandmark(PointF point, int index) {
        this.point = point;
        this.index = index;
    }

    public PointF getPoint() {
        return point;
    }

    public int getIndex() {
        return index;
    }
}
