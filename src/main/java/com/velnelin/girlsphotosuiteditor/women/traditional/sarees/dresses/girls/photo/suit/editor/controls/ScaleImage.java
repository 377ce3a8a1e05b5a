package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows FaceSlim's photo fitted into the view; two fingers zoom and move it. While a tool has set
 * a BitmapTouchListener, one finger goes to the tool in bitmap pixels, otherwise one finger moves
 * the photo. A tool's Overlay draws its marks over the photo in bitmap pixels.
 */
public class ScaleImage extends View {

    public interface BitmapTouchListener {
        /** action is a MotionEvent action (DOWN, MOVE, UP or CANCEL); x and y are bitmap pixels. */
        void onBitmapTouch(int action, float x, float y);
    }

    public interface Overlay {
        /** The canvas is in bitmap pixels; scale is screen pixels per bitmap pixel. */
        void draw(Canvas canvas, float scale);
    }

    private Bitmap mBitmap;
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private BitmapTouchListener mTouchListener;
    private Overlay mOverlay;
    private float mLastX, mLastY;
    private boolean mMultiTouch;

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    /** A bitmap of another size is fitted anew; one of the same size keeps the zoom. */
    public void setImageBitmap(Bitmap bitmap) {
        boolean newSize = mBitmap == null || mBitmap.getWidth() != bitmap.getWidth() || mBitmap.getHeight() != bitmap.getHeight();
        mBitmap = bitmap;
        if (newSize)
            resetToFitCenter();
        invalidate();
    }

    /** Drops the zoom and centres the whole photo in the view. */
    public void resetToFitCenter() {
        if (mBitmap == null)
            return;
        mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        invalidate();
    }

    /** Maps bitmap pixels to view pixels. */
    public Matrix getImageMatrix() {
        return mMatrix;
    }

    public void setBitmapTouchListener(BitmapTouchListener listener) {
        mTouchListener = listener;
    }

    public void setOverlay(Overlay overlay) {
        mOverlay = overlay;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        resetToFitCenter();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null)
            return;
        canvas.drawBitmap(mBitmap, mMatrix, mPaint);
        if (mOverlay != null) {
            canvas.save();
            canvas.concat(mMatrix);
            mOverlay.draw(canvas, mMatrix.mapRadius(1f));
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN)
            mMultiTouch = false;
        if (event.getPointerCount() > 1 && !mMultiTouch) {
            // A second finger ends the tool's stroke; from here until all fingers are up the
            // fingers only zoom and move the photo.
            mMultiTouch = true;
            if (mTouchListener != null)
                mTouchListener.onBitmapTouch(MotionEvent.ACTION_CANCEL, 0, 0);
        }
        // The midpoint of the fingers that stay down moves the photo.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float fx = 0, fy = 0;
        int n = 0;
        for (int i = 0; i < event.getPointerCount(); i++)
            if (i != skip) {
                fx += event.getX(i);
                fy += event.getY(i);
                n++;
            }
        fx /= Math.max(n, 1);
        fy /= Math.max(n, 1);
        if (action == MotionEvent.ACTION_MOVE && (mMultiTouch || mTouchListener == null)) {
            mMatrix.postTranslate(fx - mLastX, fy - mLastY);
            invalidate();
        }
        mLastX = fx;
        mLastY = fy;
        if (mTouchListener != null && !mMultiTouch) {
            float[] p = {event.getX(), event.getY()};
            mMatrix.invert(mInverse);
            mInverse.mapPoints(p);
            mTouchListener.onBitmapTouch(action, p[0], p[1]);
        }
        return true;
    }
}
