package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleableIds;

/**
 * A round image button: an oval in the normal colour, in the pressed colour while pressed. The
 * colours come from fab_colorNormal and fab_colorPressed in XML, or from the setters.
 */
public class FloatingActionButton extends ImageButton {

    /**
     * The attributes of the button inflated last, so that a screen can read the colours set in
     * its layout with obtainStyledAttributes; the default style attribute is 0, as the layout
     * inflater gives none.
     */
    public static AttributeSet attrsnew;
    public static int defsattr;

    private int mColorNormal;
    private int mColorPressed;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        attrsnew = attrs;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.FloatingActionButton, 0, 0);
        mColorNormal = a.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, 0xFFE91E63);
        mColorPressed = a.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, 0xFFAD1457);
        a.recycle();
        updateBackground();
    }

    public void setColorNormal(int color) {
        mColorNormal = color;
        updateBackground();
    }

    public void setColorPressed(int color) {
        mColorPressed = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, oval(mColorPressed));
        background.addState(new int[]{}, oval(mColorNormal));
        setBackground(background);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
