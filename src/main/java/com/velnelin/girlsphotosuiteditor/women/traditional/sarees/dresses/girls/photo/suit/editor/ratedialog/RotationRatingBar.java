/*
 * Adds a full turn to the filled stars each time fillStars runs. Because setRating calls fillStars
 * even when the value is unchanged, and a drag calls it on every move, the filled stars restart
 * their turn on each such call, including the constructor's initial one.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ratedialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * Rating bar whose filled stars turn once around their centre when the rating is set.
 */
public class RotationRatingBar extends AbstractRatingBar {

    private static final long ROTATION_DURATION = 400;

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void fillStars(float rating) {
        super.fillStars(rating);
        // Uses the base class's i < rating test, so a rating of 2.5 turns stars 0 to 2.
        for (int i = 0; i < mStars.size() && i < rating; i++) {
            RotateAnimation rotation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotation.setDuration(ROTATION_DURATION);
            mStars.get(i).startAnimation(rotation);
        }
    }
}
