/*
 * A PointF used as a 2D direction vector, with in-place normalization and a signed angle in
 * degrees between two vectors.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing;

import android.graphics.PointF;

public class DirectionPoint extends PointF {
    public DirectionPoint(float x, float y) {
        super(x, y);
    }

    public DirectionPoint() {
    }

    public void normalize() {
        float length = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= length;
        this.y /= length;
    }

    /**
     * Normalizes both arguments in place, so callers' vectors change, then subtracts their atan2
     * angles and converts radians to degrees; e.g. first (1,0), second (0,1) gives 90, and the
     * swapped order gives -90.
     */
    public static float getAngle(DirectionPoint firstVector, DirectionPoint secondVector) {
        firstVector.normalize();
        secondVector.normalize();
        double angleAlpha = Math.atan2(firstVector.y, firstVector.x);
        double angleBeta = Math.atan2(secondVector.y, secondVector.x);
        return (float) ((angleBeta - angleAlpha) * 57.29577951308232d);
    }
}
