package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

/**
 * The eraser's magnifier: while a finger is down, a circle in a top corner shows the image around
 * the brush point at twice its size over the checker, with the brush outline in the middle. The
 * circle sits in the corner away from the finger. Nothing is drawn while no finger is down.
 */
public class ImageModel extends View {

    private static final float ZOOM = 2f;

    private Bitmap source;
    private float pointX, pointY, brushRadius;
    private boolean rectBrush;
    private boolean leftSide;
    private boolean showing = false;
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF circle = new RectF();

    public ImageModel(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        borderPaint.setColor(Color.WHITE);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeWidth(2);
        brushPaint.setColor(Color.RED);
    }

    /**
     * Shows the part of source around (x, y), in source pixels. viewX is the finger's x in the
     * drawing view, which decides the corner.
     */
    public void updateShaderView(Bitmap source, float x, float y, float radius, boolean rectBrush, float viewX, int viewWidth) {
        if (this.source != source) {
            this.source = source;
            imagePaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        this.pointX = x;
        this.pointY = y;
        this.brushRadius = radius;
        this.rectBrush = rectBrush;
        this.leftSide = viewX > viewWidth / 2f;
        this.showing = true;
        invalidate();
    }

    public void hideShaderView() {
        showing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showing || source == null) {
            return;
        }
        float size = Math.min(getHeight(), getWidth()) - 20;
        float left = leftSide ? 10 : getWidth() - 10 - size;
        circle.set(left, 10, left + size, 10 + size);
        if (EraserActivity.bgCircleBit != null) {
            canvas.drawBitmap(EraserActivity.bgCircleBit, null, circle, null);
        }
        matrix.reset();
        matrix.setScale(ZOOM, ZOOM);
        matrix.postTranslate(circle.centerX() - pointX * ZOOM, circle.centerY() - pointY * ZOOM);
        imagePaint.getShader().setLocalMatrix(matrix);
        canvas.drawOval(circle, imagePaint);
        float r = brushRadius * ZOOM;
        if (rectBrush) {
            canvas.drawRect(circle.centerX() - r, circle.centerY() - r, circle.centerX() + r, circle.centerY() + r, brushPaint);
        } else {
            canvas.drawCircle(circle.centerX(), circle.centerY(), r, brushPaint);
        }
        canvas.drawOval(circle, borderPaint);
    }
}
