package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.mesh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.ScaleImage;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.BaseEffect;

/**
 * The mesh warp of the three mesh tools. The photo is cut into a MESH x MESH grid; a tool moves
 * the grid points under the finger (deform), and each cell's piece of the photo is drawn onto the
 * cell's new place, as two triangles, as Canvas.drawBitmapMesh does, here on the pixel arrays.
 * Only cells near a change are drawn again, so pixels away from the finger keep their values.
 * The border points stay put, so the grid always covers the whole photo. The slider sets the
 * brush radius, shown as a circle where the finger last was.
 */
abstract class MeshEffect extends BaseEffect {

    static final int MESH = 40;
    /** Grid points as x,y pairs, row by row: where they rest, where they are, where they were. */
    final float[] mGrid, mVerts;
    private final float[] mPrev;
    private final int[] mPixels;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float mRadius, mLastX, mLastY;

    MeshEffect(Bitmap bitmap, FaceSlim activity, ScaleImage scaleImage, int title) {
        super(bitmap, activity, scaleImage, title, 50);
        mGrid = new float[(MESH + 1) * (MESH + 1) * 2];
        for (int j = 0, k = 0; j <= MESH; j++)
            for (int i = 0; i <= MESH; i++, k += 2) {
                mGrid[k] = i * mWidth / (float) MESH;
                mGrid[k + 1] = j * mHeight / (float) MESH;
            }
        mVerts = mGrid.clone();
        mPrev = mGrid.clone();
        mPixels = mSourcePixels.clone();
        mRadius = radius(50);
        mLastX = mWidth / 2f;
        mLastY = mHeight / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
    }

    /** Moves the points of mVerts for one step of the finger from (fromX, fromY) to (x, y). */
    abstract void deform(float fromX, float fromY, float x, float y);

    /** 1 at the brush centre, falling smoothly to 0 at the radius. */
    float weight(float dx, float dy) {
        float d = (dx * dx + dy * dy) / (mRadius * mRadius);
        return d >= 1 ? 0 : (1 - d) * (1 - d);
    }

    /**
     * Moves each point under the brush towards (x, y) by step times its distance there, scaled by
     * its weight; a negative step moves it away.
     */
    void pull(float x, float y, float step) {
        for (int k = 0; k < mVerts.length; k += 2)
            if (movable(k)) {
                float w = weight(mVerts[k] - x, mVerts[k + 1] - y) * step;
                mVerts[k] += w * (x - mVerts[k]);
                mVerts[k + 1] += w * (y - mVerts[k + 1]);
            }
    }

    /** False for the points on the photo's border. */
    boolean movable(int k) {
        int i = k / 2 % (MESH + 1), j = k / 2 / (MESH + 1);
        return i > 0 && j > 0 && i < MESH && j < MESH;
    }

    private float radius(int progress) {
        return Math.max(mWidth, mHeight) * (0.03f + 0.22f * progress / 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mRadius = radius(progress);
        mScaleImage.invalidate();
    }

    @Override
    public void onBitmapTouch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            mLastX = x;
            mLastY = y;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            System.arraycopy(mVerts, 0, mPrev, 0, mVerts.length);
            deform(mLastX, mLastY, x, y);
            redraw();
            mLastX = x;
            mLastY = y;
        }
        mScaleImage.invalidate();
    }

    @Override
    public void draw(Canvas canvas, float scale) {
        mPaint.setStrokeWidth(2 / scale);
        canvas.drawCircle(mLastX, mLastY, mRadius, mPaint);
    }

    /**
     * Draws again every cell that overlaps the places, old or new, of the cells whose points
     * moved, and copies that part into the result.
     */
    private void redraw() {
        float[] dirty = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int j = 0; j < MESH; j++)
            for (int i = 0; i < MESH; i++) {
                int[] c = cell(i, j);
                boolean moved = false;
                for (int k : c)
                    moved |= mVerts[k] != mPrev[k] || mVerts[k + 1] != mPrev[k + 1];
                if (moved)
                    for (int k : c) {
                        extend(dirty, mPrev[k], mPrev[k + 1]);
                        extend(dirty, mVerts[k], mVerts[k + 1]);
                    }
            }
        if (dirty[0] > dirty[2])
            return;
        float[] out = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int j = 0; j < MESH; j++)
            for (int i = 0; i < MESH; i++) {
                int[] c = cell(i, j);
                float[] box = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
                for (int k : c)
                    extend(box, mVerts[k], mVerts[k + 1]);
                if (box[0] > dirty[2] || box[2] < dirty[0] || box[1] > dirty[3] || box[3] < dirty[1])
                    continue;
                triangle(c[0], c[1], c[3]);
                triangle(c[0], c[3], c[2]);
                extend(out, box[0], box[1]);
                extend(out, box[2], box[3]);
            }
        int left = Math.max(0, (int) out[0]), top = Math.max(0, (int) out[1]);
        int right = Math.min(mWidth, (int) Math.ceil(out[2]) + 1), bottom = Math.min(mHeight, (int) Math.ceil(out[3]) + 1);
        mResult.setPixels(mPixels, top * mWidth + left, mWidth, left, top, right - left, bottom - top);
    }

    /** Array indexes of the x of a cell's corners: top left, top right, bottom left, bottom right. */
    private static int[] cell(int i, int j) {
        int k = (j * (MESH + 1) + i) * 2;
        return new int[]{k, k + 2, k + (MESH + 1) * 2, k + (MESH + 1) * 2 + 2};
    }

    private static void extend(float[] box, float x, float y) {
        box[0] = Math.min(box[0], x);
        box[1] = Math.min(box[1], y);
        box[2] = Math.max(box[2], x);
        box[3] = Math.max(box[3], y);
    }

    /** Fills the triangle of the points a, b, c where they are with the photo where they rest. */
    private void triangle(int a, int b, int c) {
        float x0 = mVerts[a], y0 = mVerts[a + 1], x1 = mVerts[b], y1 = mVerts[b + 1], x2 = mVerts[c], y2 = mVerts[c + 1];
        float det = (x1 - x0) * (y2 - y0) - (x2 - x0) * (y1 - y0);
        if (det == 0)
            return;
        int minX = Math.max(0, (int) Math.min(x0, Math.min(x1, x2)));
        int maxX = Math.min(mWidth - 1, (int) Math.max(x0, Math.max(x1, x2)));
        int minY = Math.max(0, (int) Math.min(y0, Math.min(y1, y2)));
        int maxY = Math.min(mHeight - 1, (int) Math.max(y0, Math.max(y1, y2)));
        for (int y = minY; y <= maxY; y++)
            for (int x = minX; x <= maxX; x++) {
                // Barycentric weights of the pixel centre; a small margin leaves no gaps between
                // neighbouring triangles.
                float px = x + 0.5f, py = y + 0.5f;
                float l1 = ((px - x0) * (y2 - y0) - (x2 - x0) * (py - y0)) / det;
                float l2 = ((x1 - x0) * (py - y0) - (px - x0) * (y1 - y0)) / det;
                float l0 = 1 - l1 - l2;
                if (l0 < -1e-4f || l1 < -1e-4f || l2 < -1e-4f)
                    continue;
                float u = l0 * mGrid[a] + l1 * mGrid[b] + l2 * mGrid[c];
                float v = l0 * mGrid[a + 1] + l1 * mGrid[b + 1] + l2 * mGrid[c + 1];
                mPixels[y * mWidth + x] = sample(u - 0.5f, v - 0.5f);
            }
    }

    /** The photo at (x, y) in pixel centres, blended from its four nearest pixels. */
    private int sample(float x, float y) {
        x = Math.max(0, Math.min(mWidth - 1, x));
        y = Math.max(0, Math.min(mHeight - 1, y));
        int x0 = (int) x, y0 = (int) y, x1 = Math.min(x0 + 1, mWidth - 1), y1 = Math.min(y0 + 1, mHeight - 1);
        float ax = x - x0, ay = y - y0;
        int p00 = mSourcePixels[y0 * mWidth + x0], p10 = mSourcePixels[y0 * mWidth + x1];
        int p01 = mSourcePixels[y1 * mWidth + x0], p11 = mSourcePixels[y1 * mWidth + x1];
        int color = 0;
        for (int s = 0; s < 32; s += 8) {
            float top = (p00 >>> s & 255) * (1 - ax) + (p10 >>> s & 255) * ax;
            float bottom = (p01 >>> s & 255) * (1 - ax) + (p11 >>> s & 255) * ax;
            color |= Math.round(top * (1 - ay) + bottom * ay) << s;
        }
        return color;
    }
}
