package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The eraser's drawing surface. It keeps the image as given and the edited pixels, which are the
 * given pixels with a lower alpha where erased. Modes: 0 zoom (touches pass to the parent),
 * 1 erase brush, 2 auto (on lift, clears the area around the brush point whose colour is within
 * the threshold of the colour there), 3 lasso (on lift, clears inside or outside the drawn
 * outline), 4 restore brush (brings back the given pixels). Every finished touch is one change;
 * undo replays the remaining changes on the given image. The brush's soft edge is the eraser's
 * feather setting, as a percentage of the radius.
 */
public class DrawView extends View {

    /**
     * Mirror: erase and restore strokes are repeated mirrored across the vertical centre line.
     */
    public static boolean touch_clk = false;

    /**
     * Passed to onActionCompleted once a lasso cut has been applied.
     */
    public static final int LASSO_DONE = 5;

    public interface UndoRedoListener {
        void enableRedo(boolean enable, int count);

        void enableUndo(boolean enable, int count);
    }

    public interface ActionListener {
        void onAction(int mode);

        void onActionCompleted(int mode);
    }

    /**
     * One finished touch with the settings it was made with, so it can be replayed.
     */
    private static class Change {
        final int mode;
        final float radius;
        final float feather;
        final boolean rect;
        final boolean mirror;
        final boolean inside;
        final int threshold;
        final ArrayList<PointF> points = new ArrayList<>();

        Change(int mode, float radius, float feather, boolean rect, boolean mirror, boolean inside, int threshold) {
            this.mode = mode;
            this.radius = radius;
            this.feather = feather;
            this.rect = rect;
            this.mirror = mirror;
            this.inside = inside;
            this.threshold = threshold;
        }
    }

    private Bitmap bitmap;
    private int[] original;
    private int[] pixels;
    private int width, height;

    private int MODE = 1;
    private int radius = 40;
    private int offset = 0;
    private int threshold = 30;
    private float scale = 1f;
    private boolean touchClear = true;
    private boolean insideCut = true;
    private boolean rectBrush = false;

    private final ArrayList<Change> changes = new ArrayList<>();
    private final ArrayList<Change> redoChanges = new ArrayList<>();
    private Change current;
    private boolean touching = false;
    private float fingerX, fingerY;
    private final Path lassoPath = new Path();
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ImageModel shaderView;
    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;

    public DrawView(Context context) {
        super(context);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(Color.YELLOW);
    }

    /**
     * Works on a copy, so the caller may recycle the bitmap. Clears the history.
     */
    public void setImageBitmap(Bitmap source) {
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        original = pixels.clone();
        changes.clear();
        redoChanges.clear();
        requestLayout();
        invalidate();
    }

    public void setMODE(int mode) {
        MODE = mode;
    }

    public void enableTouchClear(boolean enable) {
        touchClear = enable;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * The scale of the zoomed parent, so the brush and the offset keep their size on screen.
     */
    public void updateOnScale(float scale) {
        this.scale = scale;
    }

    public void setShaderView(ImageModel shaderView) {
        this.shaderView = shaderView;
    }

    public void enableInsideCut(boolean inside) {
        insideCut = inside;
    }

    public boolean isRectBrushEnable() {
        return rectBrush;
    }

    public void enableRectBrush(boolean enable) {
        rectBrush = enable;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /**
     * Back to the image as given, with an empty history.
     */
    public void reset() {
        if (bitmap == null) {
            return;
        }
        System.arraycopy(original, 0, pixels, 0, pixels.length);
        changes.clear();
        redoChanges.clear();
        refresh(0, 0, width, height);
        notifyUndoRedo();
    }

    public void undoChange() {
        if (changes.isEmpty()) {
            return;
        }
        redoChanges.add(changes.remove(changes.size() - 1));
        System.arraycopy(original, 0, pixels, 0, pixels.length);
        for (Change change : changes) {
            apply(change);
        }
        refresh(0, 0, width, height);
        notifyUndoRedo();
    }

    /**
     * May run off the UI thread (the eraser's redo task); the view is redrawn through
     * postInvalidate.
     */
    public void redoChange() {
        if (redoChanges.isEmpty()) {
            return;
        }
        Change change = redoChanges.remove(redoChanges.size() - 1);
        apply(change);
        changes.add(change);
        refresh(0, 0, width, height);
        notifyUndoRedo();
    }

    private void notifyUndoRedo() {
        if (undoRedoListener != null) {
            undoRedoListener.enableUndo(!changes.isEmpty(), changes.size());
            undoRedoListener.enableRedo(!redoChanges.isEmpty(), redoChanges.size());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (!touching) {
            return;
        }
        if (MODE == 3) {
            canvas.drawPath(lassoPath, linePaint);
        } else {
            float r = radius / scale;
            float y = fingerY - offset / scale;
            if (rectBrush) {
                canvas.drawRect(fingerX - r, y - r, fingerX + r, y + r, cursorPaint);
            } else {
                canvas.drawCircle(fingerX, y, r, cursorPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchClear || bitmap == null || MODE == 0) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        PointF point = new PointF(fingerX, fingerY - offset / scale);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                float brush = radius / scale;
                current = new Change(MODE, brush, brush * EraserActivity.feathrprgrs / 100f, rectBrush, touch_clk, insideCut, threshold);
                current.points.add(point);
                if (MODE == 1 || MODE == 4) {
                    stroke(current, point, point);
                } else if (MODE == 3) {
                    lassoPath.reset();
                    lassoPath.moveTo(point.x, point.y);
                }
                if (actionListener != null) {
                    actionListener.onAction(MODE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    break;
                }
                if (current.mode == 2) {
                    current.points.set(0, point);
                    break;
                }
                PointF last = current.points.get(current.points.size() - 1);
                current.points.add(point);
                if (current.mode == 3) {
                    lassoPath.lineTo(point.x, point.y);
                } else {
                    stroke(current, last, point);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (current == null) {
                    break;
                }
                Change done = current;
                current = null;
                if (done.mode == 3 && done.points.size() < 3) {
                    lassoPath.reset();
                } else {
                    if (done.mode == 2 || done.mode == 3) {
                        apply(done);
                        refresh(0, 0, width, height);
                        lassoPath.reset();
                    }
                    changes.add(done);
                    redoChanges.clear();
                    notifyUndoRedo();
                }
                if (actionListener != null) {
                    actionListener.onActionCompleted(done.mode == 3 && done.points.size() >= 3 ? LASSO_DONE : done.mode);
                }
                break;
            default:
                break;
        }
        if (shaderView != null) {
            if (touching) {
                shaderView.updateShaderView(bitmap, point.x, point.y, radius / scale, rectBrush, fingerX, getWidth());
            } else {
                shaderView.hideShaderView();
            }
        }
        invalidate();
        return true;
    }

    private void apply(Change change) {
        if (change.mode == 1 || change.mode == 4) {
            PointF last = change.points.get(0);
            for (PointF point : change.points) {
                stroke(change, last, point);
                last = point;
            }
        } else if (change.mode == 2) {
            autoClear(change.points.get(0), change.threshold);
        } else if (change.mode == 3) {
            lassoCut(change.points, change.inside);
        }
    }

    /**
     * Stamps the brush along the segment from a to b (and its mirror image when the change was
     * made with mirror on), then shows the touched area.
     */
    private void stroke(Change change, PointF a, PointF b) {
        float step = Math.max(1f, change.radius / 4f);
        float dx = b.x - a.x, dy = b.y - a.y;
        int steps = Math.max(1, (int) Math.ceil(Math.hypot(dx, dy) / step));
        for (int i = 0; i <= steps; i++) {
            float x = a.x + dx * i / steps;
            float y = a.y + dy * i / steps;
            stamp(change, x, y);
            if (change.mirror) {
                stamp(change, width - 1 - x, y);
            }
        }
        int r = (int) Math.ceil(change.radius) + 1;
        if (change.mirror) {
            refresh(0, (int) Math.min(a.y, b.y) - r, width, (int) Math.max(a.y, b.y) + r + 1);
        } else {
            refresh((int) Math.min(a.x, b.x) - r, (int) Math.min(a.y, b.y) - r, (int) Math.max(a.x, b.x) + r + 1, (int) Math.max(a.y, b.y) + r + 1);
        }
    }

    /**
     * Erase lowers the alpha towards 0 and restore raises it back towards the given alpha; the
     * outer feather band of the brush fades linearly. A square brush measures the larger of the
     * two distances.
     */
    private void stamp(Change change, float cx, float cy) {
        float r = change.radius;
        int left = Math.max(0, (int) Math.floor(cx - r));
        int right = Math.min(width - 1, (int) Math.ceil(cx + r));
        int top = Math.max(0, (int) Math.floor(cy - r));
        int bottom = Math.min(height - 1, (int) Math.ceil(cy + r));
        float core = r - change.feather;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                float dx = Math.abs(x - cx), dy = Math.abs(y - cy);
                float d = change.rect ? Math.max(dx, dy) : (float) Math.sqrt(dx * dx + dy * dy);
                if (d > r) {
                    continue;
                }
                float strength = d <= core ? 1f : (r - d) / change.feather;
                int i = y * width + x;
                int given = original[i];
                int alpha = pixels[i] >>> 24;
                int target;
                if (change.mode == 1) {
                    target = Math.round((given >>> 24) * (1 - strength));
                    if (target >= alpha) {
                        continue;
                    }
                } else {
                    target = Math.round((given >>> 24) * strength);
                    if (target <= alpha) {
                        continue;
                    }
                }
                pixels[i] = (target << 24) | (given & 0xFFFFFF);
            }
        }
    }

    /**
     * Clears the pixels joined to the point (up, down, left, right) whose red, green and blue
     * each differ from the colour at the point by no more than the threshold.
     */
    private void autoClear(PointF point, int threshold) {
        int sx = (int) point.x, sy = (int) point.y;
        if (sx < 0 || sy < 0 || sx >= width || sy >= height) {
            return;
        }
        int seed = pixels[sy * width + sx];
        if ((seed >>> 24) == 0) {
            return;
        }
        boolean[] seen = new boolean[width * height];
        int[] queue = new int[width * height];
        int head = 0, tail = 0;
        queue[tail++] = sy * width + sx;
        seen[sy * width + sx] = true;
        while (head < tail) {
            int i = queue[head++];
            pixels[i] &= 0xFFFFFF;
            int x = i % width, y = i / width;
            int[] next = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, y > 0 ? i - width : -1, y < height - 1 ? i + width : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n]) {
                    seen[n] = true;
                    int c = pixels[n];
                    if ((c >>> 24) != 0 && near(c, seed, threshold)) {
                        queue[tail++] = n;
                    }
                }
            }
        }
    }

    private static boolean near(int a, int b, int threshold) {
        return Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)) <= threshold
                && Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF)) <= threshold
                && Math.abs((a & 0xFF) - (b & 0xFF)) <= threshold;
    }

    /**
     * Clears the pixels whose centres lie inside the closed outline (inside true) or outside it,
     * row by row between pairs of edge crossings.
     */
    private void lassoCut(ArrayList<PointF> outline, boolean inside) {
        int n = outline.size();
        float[] crossings = new float[n];
        boolean[] rowInside = new boolean[width];
        for (int y = 0; y < height; y++) {
            float cy = y + 0.5f;
            int count = 0;
            for (int k = 0; k < n; k++) {
                PointF a = outline.get(k), b = outline.get((k + 1) % n);
                if ((a.y <= cy && b.y > cy) || (b.y <= cy && a.y > cy)) {
                    crossings[count++] = a.x + (cy - a.y) / (b.y - a.y) * (b.x - a.x);
                }
            }
            Arrays.sort(crossings, 0, count);
            Arrays.fill(rowInside, false);
            for (int k = 0; k + 1 < count; k += 2) {
                int from = Math.max(0, (int) Math.ceil(crossings[k] - 0.5f));
                int to = Math.min(width - 1, (int) Math.floor(crossings[k + 1] - 0.5f));
                for (int x = from; x <= to; x++) {
                    rowInside[x] = true;
                }
            }
            for (int x = 0; x < width; x++) {
                if (rowInside[x] == inside) {
                    pixels[y * width + x] &= 0xFFFFFF;
                }
            }
        }
    }

    /**
     * Copies the edited pixels of the rectangle into the shown bitmap and redraws.
     */
    private void refresh(int left, int top, int right, int bottom) {
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(width, right);
        bottom = Math.min(height, bottom);
        if (right > left && bottom > top) {
            bitmap.setPixels(pixels, top * width + left, width, left, top, right - left, bottom - top);
        }
        postInvalidate();
    }
}
