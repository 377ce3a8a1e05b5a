package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * An edit text that shrinks its text so the widest line fits its width, down to 12 sp, and grows
 * it back up to the size it was created with.
 */
public class AutoFitEditText extends EditText {
    private final float maxTextSize;
    private final float minTextSize;

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    /**
     * Does nothing until the view has a width (the constructor's own setText comes before that).
     */
    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        paint.setTextSize(maxTextSize);
        float widest = 1;
        for (String line : getText().toString().split("\n")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        float size = Math.max(minTextSize, Math.min(maxTextSize, maxTextSize * width / widest));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
