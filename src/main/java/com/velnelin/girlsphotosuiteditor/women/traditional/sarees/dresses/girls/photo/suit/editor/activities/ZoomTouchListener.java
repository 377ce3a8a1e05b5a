package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.view.MotionEvent;
import android.view.View;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing.DirectionPoint;

/**
 * Moves the touched view with one finger, and with two fingers also scales it by the change in
 * their distance and turns it by the change in their direction. Finger positions are taken in the
 * parent's coordinates, so the view's own scale and turn do not feed back into the gesture.
 */
public class ZoomTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10f;

    private final float[] points = new float[4];
    private float lastX, lastY, lastSpan;
    private DirectionPoint lastVector;
    /**
     * Set when fingers go down or up, so the next move starts from the new positions instead of
     * jumping.
     */
    private boolean restart = true;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int count = Math.min(event.getPointerCount(), 2);
        for (int i = 0; i < count; i++) {
            points[i * 2] = event.getX(i);
            points[i * 2 + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(points, 0, points, 0, count);
        float x = points[0] + view.getLeft();
        float y = points[1] + view.getTop();
        DirectionPoint vector = null;
        float span = 0;
        if (count == 2) {
            vector = new DirectionPoint(points[2] - points[0], points[3] - points[1]);
            span = (float) Math.hypot(vector.x, vector.y);
            x += vector.x / 2;
            y += vector.y / 2;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                restart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (restart) {
                    restart = false;
                } else {
                    view.setTranslationX(view.getTranslationX() + x - lastX);
                    view.setTranslationY(view.getTranslationY() + y - lastY);
                    if (span > 0 && lastSpan > 0) {
                        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * span / lastSpan));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        float turn = DirectionPoint.getAngle(lastVector, vector);
                        view.setRotation(view.getRotation() + turn);
                    }
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastVector = vector;
        return true;
    }
}
