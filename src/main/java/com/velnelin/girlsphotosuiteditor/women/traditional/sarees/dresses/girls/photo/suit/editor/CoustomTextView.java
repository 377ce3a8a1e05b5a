/*
 * Draws text with an outline. Each constructor passes its attributes to init, which reads the
 * optional stroke attributes into the stroke fields through setStroke. onDraw first paints the
 * normal filled text, then, if a stroke colour is present, paints the same text again with the
 * view's shared Paint switched to stroke style in that colour. The stroke fields are the only
 * state passed from setup to drawing, and a null strokeColor means no outline.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CoustomTextView extends TextView {
    public CoustomTextView(Context context) {
        super(context);
        init(null);
    }

    public CoustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CoustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private float strokeWidth;
    /**
     * Boxed Integer so that null can mean no outline was configured; onDraw tests it before any
     * stroke work.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;

    public void init(AttributeSet attrs) {

        /**
         * init method. Set up our stroke+text view
         */

        if (attrs != null)
        {

            TypedArray strokedTextViewAttributes = getContext()
                    .obtainStyledAttributes(attrs, StyleableIds.CoustomTextView);

            // Only the stroke colour attribute decides whether a stroke is set up at all; width,
            // miter and join are read only inside this branch, with defaults of 1 px width, miter
            // 10 and join value 0.
            if (strokedTextViewAttributes.hasValue(StyleableIds.CoustomTextView_strokeColor))
            {

                // getDimensionPixelSize converts the dimension to whole pixels, so 2dp at density
                // 3 gives a width of 6.
                float textStrokeWidth = strokedTextViewAttributes.getDimensionPixelSize(
                        StyleableIds.CoustomTextView_strokeWidth, 1);

                int textStrokeColor = strokedTextViewAttributes.getColor(
                        StyleableIds.CoustomTextView_strokeColor,
                        Color.BLACK);

                float textStrokeMiter = strokedTextViewAttributes.getDimensionPixelSize(
                        StyleableIds.CoustomTextView_strokeMiter, 10);

                Paint.Join textStrokeJoinStyle = null;

                // The attribute's integer maps 0 to MITER, 1 to BEVEL and 2 to ROUND.
                int joinStyle = strokedTextViewAttributes.getInt(
                        StyleableIds.CoustomTextView_strokeJoinStyle, 0);

                switch(joinStyle)
                {
                    case 0:
                        textStrokeJoinStyle = Paint.Join.MITER;
                        break;

                    case 1:
                        textStrokeJoinStyle = Paint.Join.BEVEL;
                        break;

                    case 2:
                        textStrokeJoinStyle = Paint.Join.ROUND;
                        break;
                }

                setStroke(textStrokeWidth, textStrokeColor, textStrokeJoinStyle, textStrokeMiter);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        /**
         * onDraw override. We're basically just implementing outlined drawing
         */
        super.onDraw(canvas);

        //keep the original text color
        int textColor = this.getCurrentTextColor();

        //draw the outline over the text only when a stroke color was set
        if (this.strokeColor != null)
        {
            // getPaint returns the view's own Paint, so the style, join and width changes stay on
            // it until restored below.
            Paint paint = this.getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(strokeJoin);
            paint.setStrokeMiter(strokeMiter);

            //draw outline in stroke color
            this.setTextColor(this.strokeColor);

            paint.setStrokeWidth(this.strokeWidth);
            // The second pass draws the same text layout over the filled glyphs, so the outline
            // sits on top and a stroke centred on the glyph edges covers half its width of the
            // fill.
            super.onDraw(canvas);

            //restore fill style and original text color
            paint.setStyle(Paint.Style.FILL);
            this.setTextColor(textColor);
        }
    }

    /**
     * Only stores the values and does not invalidate, so a change made after layout appears at the
     * next redraw.
     */
    public void setStroke(float width, int color, Paint.Join join, float miter)
    {
        /**
         * Specify stroke settings through this method
         */

        this.strokeWidth = width;
        this.strokeColor = color;
        this.strokeJoin = join;
        this.strokeMiter = miter;
    }
}
