package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

/**
 * A text sticker. Its text is drawn centred and as large as fits the sticker's box, so scaling
 * the sticker scales the text. It moves, rotates, scales and deletes as BaseStickerView
 * describes.
 */
public class StickerView extends BaseStickerView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private String text = "";
    private int textColor;
    private int textAlpha = 100;
    private int bgColor;
    private int bgAlpha;
    private int leftRightShadow;
    private int topBottomShadow;

    public StickerView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Copies the text, font, colours and place from textInfo. With keepPlace the sticker keeps
     * its current position, size and rotation.
     */
    public void setTextInfo(TextInfo textInfo, boolean keepPlace) {
        text = textInfo.getTEXT();
        textColor = textInfo.getTEXT_COLOR();
        textAlpha = textInfo.getTEXT_ALPHA();
        bgColor = textInfo.getBG_COLOR();
        bgAlpha = textInfo.getBG_ALPHA();
        setTextFont(textInfo.getFONT_NAME());
        if (!keepPlace) {
            place(textInfo.getPOS_X(), textInfo.getPOS_Y(), textInfo.getWIDTH(), textInfo.getHEIGHT(), textInfo.getROTATION());
        }
        invalidate();
    }

    public void setOnTouchCallbackListener(StickerListener listener) {
        this.listener = listener;
    }

    public boolean getBorderVisibility() {
        return isBorderVisible();
    }

    /**
     * Vertical offset in pixels of the text's shadow; see setLeftRightShadow.
     */
    public void setTopBottomShadow(int offset) {
        topBottomShadow = offset;
        invalidate();
    }

    /**
     * Horizontal offset in pixels of the text's shadow. The shadow is blurred by half the larger
     * offset, so with both offsets 0 there is none.
     */
    public void setLeftRightShadow(int offset) {
        leftRightShadow = offset;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /**
     * Uses the font file assets/fonts/fontName. A font that cannot be loaded leaves the current
     * one.
     */
    public void setTextFont(String fontName) {
        try {
            textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();
    }

    /**
     * The alphas are percentages. The text size is the one at which the widest line fills the
     * box's width or all lines fill its height, whichever is smaller.
     */
    @Override
    void drawContent(Canvas canvas, RectF box) {
        if (bgAlpha > 0) {
            bgPaint.setColor(bgColor);
            bgPaint.setAlpha(bgAlpha * 255 / 100);
            canvas.drawRect(box, bgPaint);
        }
        String[] lines = text.split("\n");
        textPaint.setTextSize(100);
        float widest = 1;
        for (String line : lines) {
            widest = Math.max(widest, textPaint.measureText(line));
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        textPaint.setTextSize(Math.min(100 * box.width() / widest, 100 * box.height() / (lineHeight * lines.length)));
        metrics = textPaint.getFontMetrics();
        lineHeight = metrics.descent - metrics.ascent;
        textPaint.setColor(textColor);
        textPaint.setAlpha(textAlpha * 255 / 100);
        textPaint.setShadowLayer(Math.max(Math.abs(leftRightShadow), Math.abs(topBottomShadow)) / 2f, leftRightShadow, topBottomShadow, 0x80000000);
        float y = box.centerY() - lineHeight * lines.length / 2 - metrics.ascent;
        for (String line : lines) {
            canvas.drawText(line, box.centerX(), y, textPaint);
            y += lineHeight;
        }
    }

    /**
     * What a sticker reports. The view passed is the sticker itself.
     */
    public interface StickerListener {
        void onDelete();

        void onDoubleTap();

        void onEdit(View view, Uri uri);

        void onRotateDown(View view);

        void onRotateMove(View view);

        void onRotateUp(View view);

        void onScaleDown(View view);

        void onScaleMove(View view);

        void onScaleUp(View view);

        void onTouchDown(View view);

        void onTouchMove(View view);

        void onTouchUp(View view);
    }
}
