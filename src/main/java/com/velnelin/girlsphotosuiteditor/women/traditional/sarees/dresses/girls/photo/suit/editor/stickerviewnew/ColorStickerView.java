package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

/**
 * An image sticker that can be tinted. The bitmap is fitted into the sticker's box keeping its
 * aspect ratio. It moves, rotates, scales and deletes as BaseStickerView describes, but does not
 * grow past the larger of the screen and the main layout.
 */
public class ColorStickerView extends BaseStickerView {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private float screenWidth;
    private float screenHeight;
    private int mainWidth;
    private int mainHeight;

    public ColorStickerView(Context context) {
        super(context);
    }

    public void optimizeScreen(float screenWidth, float screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Size of the layout the sticker sits on.
     */
    public void setMainLayoutWH(int width, int height) {
        mainWidth = width;
        mainHeight = height;
    }

    public void setComponentInfo(ComponentInfo componentInfo) {
        bitmap = componentInfo.getBITMAP();
        bitmapPaint.setAlpha(componentInfo.getSTC_OPACITY());
        place(componentInfo.getPOS_X(), componentInfo.getPOS_Y(), componentInfo.getWIDTH(), componentInfo.getHEIGHT(), componentInfo.getROTATION());
    }

    public void setOnTouchCallbackListener(ColorStickerListener listener) {
        this.listener = listener;
    }

    public boolean getBorderVisbilty() {
        return isBorderVisible();
    }

    /**
     * Tints the image by multiplying it with color, so its shading stays.
     */
    public void setColor(int color) {
        bitmapPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        invalidate();
    }

    @Override
    float maxScale(int width, int height) {
        return Math.min(Math.max(screenWidth, mainWidth) / width, Math.max(screenHeight, mainHeight) / height);
    }

    @Override
    void drawContent(Canvas canvas, RectF box) {
        if (bitmap != null) {
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), box, Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
    }

    /**
     * What a colour sticker reports; the same callbacks as a text sticker's.
     */
    public interface ColorStickerListener extends StickerView.StickerListener {
    }
}
