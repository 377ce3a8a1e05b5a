package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The part the text and colour stickers share. A sticker is a box placed on its parent with
 * setX/setY and rotated about its centre; the subclass draws its content inside a margin that
 * holds the handles. While the border is visible, the top-left handle deletes the sticker, the
 * top-right one rotates it and the bottom-right one scales it about its centre; a touch anywhere
 * else drags it, and two quick taps are a double tap. Every gesture is reported to the listener.
 */
abstract class BaseStickerView extends View {
    private static final int MOVE = 1;
    private static final int ROTATE = 2;
    private static final int SCALE = 3;
    private static final int DELETE = 4;
    private static final long NO_TAP = Long.MIN_VALUE / 2;

    StickerView.StickerListener listener;
    private boolean borderVisible;
    private final int handleRadius;
    private final int touchSlop;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    private int mode;
    private boolean moved;
    private long lastTapTime = NO_TAP;
    private float downRawX, downRawY, startX, startY, startRotation, startAngle, startDistance;
    private float centreX, centreY;
    private int startWidth, startHeight;

    BaseStickerView(Context context) {
        super(context);
        handleRadius = StickerUtils.dpToPx(context, 12);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(StickerUtils.dpToPx(context, 1));
        borderPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(StickerUtils.dpToPx(context, 2));
        markPaint.setColor(Color.WHITE);
    }

    /**
     * Draws the content into box, the sticker's area inside the handle margin.
     */
    abstract void drawContent(Canvas canvas, RectF box);

    /**
     * The largest factor a scale gesture may apply to the size held when it started.
     */
    float maxScale(int width, int height) {
        return Float.MAX_VALUE;
    }

    /**
     * Places the sticker at x, y of its parent with the given size and rotation.
     */
    void place(int x, int y, int width, int height, float rotation) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        setX(x);
        setY(y);
        setRotation(rotation);
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    boolean isBorderVisible() {
        return borderVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        box.set(handleRadius, handleRadius, getWidth() - handleRadius, getHeight() - handleRadius);
        drawContent(canvas, box);
        if (borderVisible) {
            canvas.drawRect(box, borderPaint);
            float r = handleRadius / 2f;
            drawHandle(canvas, box.left, box.top, Color.RED);
            canvas.drawLine(box.left - r, box.top - r, box.left + r, box.top + r, markPaint);
            canvas.drawLine(box.left - r, box.top + r, box.left + r, box.top - r, markPaint);
            drawHandle(canvas, box.right, box.top, Color.BLUE);
            canvas.drawArc(box.right - r, box.top - r, box.right + r, box.top + r, 0, 270, false, markPaint);
            drawHandle(canvas, box.right, box.bottom, Color.rgb(0, 150, 0));
            canvas.drawLine(box.right - r, box.bottom - r, box.right + r, box.bottom + r, markPaint);
        }
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, handlePaint);
    }

    /**
     * The gesture a touch at x, y of the sticker starts: a handle while the border shows,
     * otherwise a drag.
     */
    private int gestureAt(float x, float y) {
        if (borderVisible) {
            float reach = handleRadius * 1.5f;
            float right = getWidth() - handleRadius;
            if (Math.hypot(x - handleRadius, y - handleRadius) <= reach) {
                return DELETE;
            }
            if (Math.hypot(x - right, y - handleRadius) <= reach) {
                return ROTATE;
            }
            if (Math.hypot(x - right, y - (getHeight() - handleRadius)) <= reach) {
                return SCALE;
            }
        }
        return MOVE;
    }

    /**
     * Raw coordinates are used for every gesture, since the sticker moves, turns and grows under
     * the finger. Rotation and scale are measured about the sticker's centre on screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = gestureAt(event.getX(), event.getY());
                moved = false;
                downRawX = rawX;
                downRawY = rawY;
                startX = getX();
                startY = getY();
                startRotation = getRotation();
                startWidth = getWidth();
                startHeight = getHeight();
                int[] parentOnScreen = new int[2];
                ((View) getParent()).getLocationOnScreen(parentOnScreen);
                centreX = parentOnScreen[0] + startX + startWidth / 2f;
                centreY = parentOnScreen[1] + startY + startHeight / 2f;
                startAngle = (float) Math.atan2(rawY - centreY, rawX - centreX);
                startDistance = (float) Math.hypot(rawX - centreX, rawY - centreY);
                if (mode == MOVE) {
                    bringToFront();
                    listener.onTouchDown(this);
                    // After the listener has cleared the other borders, the touched sticker
                    // becomes the selected one.
                    setBorderVisibility(true);
                } else if (mode == ROTATE) {
                    listener.onRotateDown(this);
                } else if (mode == SCALE) {
                    listener.onScaleDown(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    moved |= Math.hypot(rawX - downRawX, rawY - downRawY) > touchSlop;
                    setX(startX + rawX - downRawX);
                    setY(startY + rawY - downRawY);
                    listener.onTouchMove(this);
                } else if (mode == ROTATE) {
                    double angle = Math.atan2(rawY - centreY, rawX - centreX);
                    setRotation(startRotation + (float) Math.toDegrees(angle - startAngle));
                    listener.onRotateMove(this);
                } else if (mode == SCALE) {
                    float factor = (float) Math.hypot(rawX - centreX, rawY - centreY) / startDistance;
                    factor = Math.min(factor, maxScale(startWidth, startHeight));
                    // The smallest sticker still keeps its handles apart.
                    factor = Math.max(factor, 4f * handleRadius / Math.min(startWidth, startHeight));
                    int width = Math.round(startWidth * factor);
                    int height = Math.round(startHeight * factor);
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.width = width;
                    params.height = height;
                    setLayoutParams(params);
                    setX(startX + (startWidth - width) / 2f);
                    setY(startY + (startHeight - height) / 2f);
                    listener.onScaleMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int ended = mode;
                mode = 0;
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (ended == DELETE && up && gestureAt(event.getX(), event.getY()) == DELETE) {
                    ((ViewGroup) getParent()).removeView(this);
                    listener.onDelete();
                } else if (ended == MOVE) {
                    listener.onTouchUp(this);
                    if (up && !moved) {
                        if (event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                            lastTapTime = NO_TAP;
                            listener.onDoubleTap();
                        } else {
                            lastTapTime = event.getEventTime();
                        }
                    }
                } else if (ended == ROTATE) {
                    listener.onRotateUp(this);
                } else if (ended == SCALE) {
                    listener.onScaleUp(this);
                }
                break;
        }
        return true;
    }
}
