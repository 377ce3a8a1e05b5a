package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.resize;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.ScaleImage;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.BaseEffect;

/**
 * Height: the band between two lines across the photo is stretched taller by the slider, up to
 * half as tall again. What lies above the band stays as it was, what lies below moves down, and
 * the bottom that no longer fits is cut off, as the result keeps the photo's size. A finger
 * drawn up or down the photo sets the band: where it went down is one line, where it is the
 * other. The band starts as the middle third.
 */
public class HeightResizeEffect extends BaseEffect {

    private final int[] mPixels;
    private final Paint mPaint = new Paint();
    /** The band in rows of the photo as the tool found it: mTop is in it, mBottom is not. */
    private int mTop, mBottom, mStart;
    private float mStretch = 1;

    public HeightResizeEffect(Bitmap bitmap, FaceSlim activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage, StringIds.height, 0);
        mPixels = new int[mSourcePixels.length];
        mTop = mHeight / 3;
        mBottom = mHeight * 2 / 3;
        mPaint.setColor(Color.WHITE);
    }

    /** The row of the photo shown at row y of the result. */
    private int sourceRow(float y) {
        float band = (mBottom - mTop) * mStretch;
        if (y < mTop)
            return Math.max(0, (int) y);
        if (y < mTop + band)
            return mTop + (int) ((y - mTop) / mStretch);
        return Math.min(mHeight - 1, (int) (y - band) + mBottom - mTop);
    }

    private void stretch() {
        for (int y = 0; y < mHeight; y++)
            System.arraycopy(mSourcePixels, sourceRow(y) * mWidth, mPixels, y * mWidth, mWidth);
        mResult.setPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
        mScaleImage.invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mStretch = 1 + progress / 200f;
        stretch();
    }

    @Override
    public void onBitmapTouch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN)
            mStart = sourceRow(y);
        else if (action == MotionEvent.ACTION_MOVE) {
            int row = sourceRow(y);
            mTop = Math.min(mStart, row);
            mBottom = Math.max(mStart, row);
            stretch();
        }
    }

    @Override
    public void draw(Canvas canvas, float scale) {
        mPaint.setStrokeWidth(2 / scale);
        float bottom = mTop + (mBottom - mTop) * mStretch;
        canvas.drawLine(0, mTop, mWidth, mTop, mPaint);
        canvas.drawLine(0, bottom, mWidth, bottom, mPaint);
    }
}
