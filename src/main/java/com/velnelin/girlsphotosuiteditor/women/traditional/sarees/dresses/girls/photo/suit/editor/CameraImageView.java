/*
 * Extends the standard image view with a flag recording whether its current image came from a
 * bitmap or a resource, plus a position shared by every instance and custom drawing and touch
 * handling.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera.CamActivity;

public class CameraImageView extends ImageView {
    /**
     * Static, so calling setPosition on any instance overwrites it for all of them.
     */
    static int pos;
    ImageView imageView;
    CamActivity context;
    protected boolean stored = false;

    public CameraImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CameraImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public CameraImageView(CamActivity camActivity) {
        super(camActivity);
        // Only this constructor sets context; the other two leave it null.
        this.context = camActivity;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Requesting another draw from inside onDraw makes the view redraw on every frame.
        invalidate();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        // Returning false declines the gesture, so after a down event this view gets no further
        // events of it.
        return false;
    }

    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.stored = true;
    }

    public void setImageResource(int i) {
        super.setImageResource(i);
        this.stored = false;
    }

    public void reset() {
    }

    public void setPosition(int i) {
        pos = i;
    }
}
