/*
 * Keeps the crop frame in photo pixels and maps it to the screen through mMatrix, which fitImage
 * rebuilds from the view's padded size, so a view resize changes only the matrix and not the
 * frame. setImageBitmap, setCropMode and rotateImage all end in resetFrame, which discards the
 * current frame. A touch picks an area with findTouchArea on DOWN; each MOVE turns the finger's
 * screen delta into photo pixels by dividing by mScale and hands it to moveFrame; UP clears the
 * area. startLoad decodes on a worker thread and posts the result back to the main thread.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.simplecropview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleableIds;

import java.io.IOException;
import java.io.InputStream;

import callback.LoadCallback;

/**
 * Shows a photo fitted into the view with a crop frame over it. The frame starts centred: the
 * largest square of the photo in SQUARE mode, the whole photo in FREE mode. Dragging inside the
 * frame moves it, dragging a corner resizes it (SQUARE keeps it square). getCroppedBitmap cuts
 * the frame out of the photo at the photo's own resolution.
 */
public class CropImageView extends ImageView {

    /**
     * The ordinal is the value read from scv_crop_mode, so reordering the constants changes what
     * the XML values mean.
     */
    public enum CropMode {
        SQUARE, FREE
    }

    public enum RotateDegrees {
        /**
         * rotateImage turns the photo by this value in degrees through Matrix.postRotate.
         */
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Part of the frame grabbed by the current gesture; OUT makes moves do nothing.
     */
    private enum TouchArea {
        OUT, CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
    }

    /** The photo as shown, already turned by every rotateImage call. */
    private Bitmap mBitmap;
    private CropMode mCropMode;
    /** The crop frame in the photo's pixels. */
    private final RectF mFrame = new RectF();
    /** Photo pixels to view coordinates, and the photo's place in the view. */
    private final Matrix mMatrix = new Matrix();
    private final RectF mImageRect = new RectF();
    /**
     * Screen pixels per photo pixel, set by fitImage; it stays at its old value until the view has
     * a size and a photo.
     */
    private float mScale = 1f;
    private TouchArea mTouchArea = TouchArea.OUT;
    /**
     * Finger position at the previous event, so each MOVE applies only the change since the last
     * one and the clamping in moveFrame acts step by step.
     */
    private float mLastX, mLastY;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mOverlayPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle size, touch padding and minimum frame size are in screen pixels, with density-scaled
     * defaults; moveFrame divides the minimum by mScale.
     */
    private float mHandleSize;
    private float mTouchPadding;
    private float mMinFrameSize;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.scv_CropImageView, defStyle, 0);
        mCropMode = CropMode.values()[a.getInt(StyleableIds.scv_CropImageView_scv_crop_mode, 0)];
        mOverlayPaint.setColor(a.getColor(StyleableIds.scv_CropImageView_scv_overlay_color, 0xAA1C1C1C));
        mFramePaint.setColor(a.getColor(StyleableIds.scv_CropImageView_scv_frame_color, 0xFFFFFFFF));
        mFramePaint.setStrokeWidth(a.getDimension(StyleableIds.scv_CropImageView_scv_frame_stroke_weight, 2 * density));
        mHandlePaint.setColor(a.getColor(StyleableIds.scv_CropImageView_scv_handle_color, 0xFFFFFFFF));
        mHandleSize = a.getDimension(StyleableIds.scv_CropImageView_scv_handle_size, 14 * density);
        mTouchPadding = a.getDimension(StyleableIds.scv_CropImageView_scv_touch_padding, 8 * density);
        mMinFrameSize = a.getDimension(StyleableIds.scv_CropImageView_scv_min_frame_size, 50 * density);
        a.recycle();
        // Only the frame is drawn as an outline; the overlay and handle paints keep their fill
        // style.
        mFramePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // onDraw skips super.onDraw whenever mBitmap is set, so this field, drawn through mMatrix,
        // is what the user sees.
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        resetFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap == null) {
            return;
        }
        Matrix rotate = new Matrix();
        rotate.postRotate(degrees.getValue());
        // For 90 degrees the sides swap: a 400x300 photo becomes 300x400, and setImageBitmap then
        // re-centres the frame for the new shape.
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), rotate, true));
    }

    /**
     * The part of the photo inside the crop frame, or null when there is no photo.
     */
    public Bitmap getCroppedBitmap() {
        if (mBitmap == null) {
            return null;
        }
        // Rounding and clamping keep the rectangle inside the photo. Example: frame left 99.6,
        // width 200.4 in a 300-wide photo gives width 200, and left rounds to 100, which is also
        // the largest allowed (300 - 200).
        int width = Math.max(1, Math.min(mBitmap.getWidth(), Math.round(mFrame.width())));
        int height = Math.max(1, Math.min(mBitmap.getHeight(), Math.round(mFrame.height())));
        int left = Math.max(0, Math.min(mBitmap.getWidth() - width, Math.round(mFrame.left)));
        int top = Math.max(0, Math.min(mBitmap.getHeight() - height, Math.round(mFrame.top)));
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    /**
     * Decodes the image at sourceUri off the main thread, then shows it and tells the callback
     * on the main thread.
     */
    public void startLoad(final Uri sourceUri, final LoadCallback callback) {
        // Bound to the main looper, so both posts below run on the main thread whoever calls
        // startLoad.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                try (InputStream in = getContext().getContentResolver().openInputStream(sourceUri)) {
                    final Bitmap loaded = BitmapFactory.decodeStream(in);
                    // A null decode result is turned into an exception so it reaches onError
                    // instead of showing nothing.
                    if (loaded == null) {
                        throw new IOException("Cannot decode " + sourceUri);
                    }
                    handler.post(new Runnable() {
                        public void run() {
                            // Runs on the main thread because it changes the view and resets the
                            // frame.
                            setImageBitmap(loaded);
                            if (callback != null) callback.onSuccess();
                        }
                    });
                } catch (final Exception e) {
                    // Any exception ends here and the shown photo is left as it was.
                    handler.post(new Runnable() {
                        public void run() {
                            if (callback != null) callback.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private void resetFrame() {
        if (mBitmap == null) {
            mFrame.setEmpty();
        } else {
            float w = mBitmap.getWidth();
            float h = mBitmap.getHeight();
            if (mCropMode == CropMode.SQUARE) {
                float side = Math.min(w, h);
                // Example: a 400x300 photo gives side 300 and frame (50, 0, 350, 300).
                mFrame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
            } else {
                mFrame.set(0, 0, w, h);
            }
        }
        fitImage();
        invalidate();
    }

    /** Fits the photo into the view's padded area, centred. */
    private void fitImage() {
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before the first layout the size is 0 and nothing is fitted; onSizeChanged calls this
        // again once the view is measured.
        if (mBitmap == null || viewW <= 0 || viewH <= 0) {
            return;
        }
        // Example: a 600x600 view and a 400x300 photo give scale 1.5, a 600x450 image and a
        // 75-pixel top offset.
        mScale = Math.min(viewW / (float) mBitmap.getWidth(), viewH / (float) mBitmap.getHeight());
        float dx = getPaddingLeft() + (viewW - mBitmap.getWidth() * mScale) / 2;
        float dy = getPaddingTop() + (viewH - mBitmap.getHeight() * mScale) / 2;
        mMatrix.setScale(mScale, mScale);
        mMatrix.postTranslate(dx, dy);
        mImageRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // mImageRect becomes the photo's rectangle on screen, the area the overlay darkens.
        mMatrix.mapRect(mImageRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        // A copy, so mFrame stays in photo pixels.
        RectF frame = new RectF(mFrame);
        mMatrix.mapRect(frame);
        // Top and bottom strips span the full width; the side strips only span the frame's height,
        // so no area is darkened twice.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, frame.top, mOverlayPaint);
        canvas.drawRect(mImageRect.left, frame.bottom, mImageRect.right, mImageRect.bottom, mOverlayPaint);
        canvas.drawRect(mImageRect.left, frame.top, frame.left, frame.bottom, mOverlayPaint);
        canvas.drawRect(frame.right, frame.top, mImageRect.right, frame.bottom, mOverlayPaint);
        canvas.drawRect(frame, mFramePaint);
        float r = mHandleSize / 2;
        canvas.drawCircle(frame.left, frame.top, r, mHandlePaint);
        canvas.drawCircle(frame.right, frame.top, r, mHandlePaint);
        canvas.drawCircle(frame.left, frame.bottom, r, mHandlePaint);
        canvas.drawCircle(frame.right, frame.bottom, r, mHandlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // mScale divides the deltas in ACTION_MOVE, so a zero or negative scale ends handling
        // here.
        if (mBitmap == null || mScale <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchArea = findTouchArea(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                if (mTouchArea != TouchArea.OUT) {
                    // Stops a scrolling parent from taking over the drag; a touch outside the
                    // frame is still consumed but moves nothing.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveFrame((event.getX() - mLastX) / mScale, (event.getY() - mLastY) / mScale);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchArea = TouchArea.OUT;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private TouchArea findTouchArea(float x, float y) {
        RectF frame = new RectF(mFrame);
        mMatrix.mapRect(frame);
        // Distance from an edge still counted as on it, in screen pixels: with the defaults 14dp +
        // 8dp = 22dp.
        float reach = mHandleSize + mTouchPadding;
        boolean left = Math.abs(x - frame.left) <= reach;
        boolean right = Math.abs(x - frame.right) <= reach;
        boolean top = Math.abs(y - frame.top) <= reach;
        boolean bottom = Math.abs(y - frame.bottom) <= reach;
        // Corners are tested before CENTER, in this order, so on a small frame where several
        // corners are in reach LEFT_TOP wins; a touch inside near an edge but not a corner counts
        // as CENTER.
        if (left && top) return TouchArea.LEFT_TOP;
        if (right && top) return TouchArea.RIGHT_TOP;
        if (left && bottom) return TouchArea.LEFT_BOTTOM;
        if (right && bottom) return TouchArea.RIGHT_BOTTOM;
        if (frame.contains(x, y)) return TouchArea.CENTER;
        return TouchArea.OUT;
    }

    /**
     * Moves the frame or the touched corner by dx, dy photo pixels. A move slides the frame up to
     * the photo's edges; a resize that would leave the photo or make the frame smaller than the
     * minimum size is not made.
     */
    private void moveFrame(float dx, float dy) {
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        if (mTouchArea == TouchArea.CENTER) {
            // A move is clamped, not dropped: frame left 10 and dx -30 give dx -10, leaving the
            // frame against the photo's left edge.
            dx = Math.max(-mFrame.left, Math.min(w - mFrame.right, dx));
            dy = Math.max(-mFrame.top, Math.min(h - mFrame.bottom, dy));
            mFrame.offset(dx, dy);
            return;
        }
        if (mTouchArea == TouchArea.OUT) {
            return;
        }
        boolean square = mCropMode == CropMode.SQUARE;
        RectF next = new RectF(mFrame);
        switch (mTouchArea) {
            case LEFT_TOP:
                // Both edges move by the mean of dx and dy, keeping width equal to height: dx 10
                // and dy 4 give 7 each.
                if (square) dx = dy = (dx + dy) / 2;
                next.left += dx;
                next.top += dy;
                break;
            case RIGHT_TOP:
                // With d = (dx - dy) / 2 the right edge moves by d and the top by -d, so width and
                // height change equally: dx 6 and dy -2 give d 4, both sides grow by 4.
                if (square) { dx = (dx - dy) / 2; dy = -dx; }
                next.right += dx;
                next.top += dy;
                break;
            case LEFT_BOTTOM:
                // Same rule mirrored: d 4 moves the left edge right by 4 and the bottom up by 4,
                // shrinking both sides by 4.
                if (square) { dx = (dx - dy) / 2; dy = -dx; }
                next.left += dx;
                next.bottom += dy;
                break;
            default:
                if (square) dx = dy = (dx + dy) / 2;
                next.right += dx;
                next.bottom += dy;
                break;
        }
        // Minimum size in photo pixels, but never more than the photo's shorter side: 50dp at
        // density 2 is 100 screen pixels, which at mScale 0.5 is 200 photo pixels.
        float min = Math.min(mMinFrameSize / mScale, Math.min(w, h));
        // The proposed frame is applied whole or not at all, so a drag past an edge or below the
        // minimum stops the corner where it was instead of sliding it along.
        if (next.left >= 0 && next.top >= 0 && next.right <= w && next.bottom <= h
                && next.width() >= min && next.height() >= min) {
            mFrame.set(next);
        }
    }
}
