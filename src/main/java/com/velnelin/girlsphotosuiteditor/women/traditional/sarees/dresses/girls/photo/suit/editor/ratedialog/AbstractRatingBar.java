/*
 * Builds a horizontal row of ImageView stars from styled attributes and keeps a float rating
 * clamped to 0..numStars. Every change goes through setRating, which stores the value, redraws
 * each star through fillStars and calls the listener only when the value differs. Touch turns the
 * finger's x into a whole star count from the stars' left edges, so a drag updates the rating as
 * it moves. Subclasses add effects by overriding fillStars; it already runs from this constructor,
 * before any subclass instance fields are set, so an override must not rely on them.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ratedialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of whole stars that the user sets by touch: a star and all stars before it are filled.
 * The settings come from StyleableIds.RatingBarAttributes (numStars, rating, starPadding,
 * starWidth, starHeight, drawableEmpty, drawableFilled, touchable, clearRatingEnabled).
 */
public abstract class AbstractRatingBar extends LinearLayout implements RatingBarApi {

    public interface OnRatingChangeListener {
        void onRatingChange(AbstractRatingBar ratingBar, float rating);
    }

    /**
     * One ImageView per star, in left-to-right order, rebuilt by buildStars; protected so
     * subclasses can animate them.
     */
    protected final List<ImageView> mStars = new ArrayList<>();
    private int mNumStars = 5;
    private float mRating;
    private int mPadding;
    private int mStarWidth;
    private int mStarHeight;
    private boolean mTouchable = true;
    private boolean mClearRatingEnabled = true;
    private Drawable mEmptyDrawable;
    private Drawable mFilledDrawable;
    /**
     * Rating when the current gesture began; ACTION_UP compares it with the star under the finger
     * to decide whether the tap clears the bar.
     */
    private float mRatingAtDown;
    private OnRatingChangeListener mOnRatingChangeListener;

    public AbstractRatingBar(Context context) {
        this(context, null);
    }

    public AbstractRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RatingBarAttributes);
        mNumStars = a.getInt(StyleableIds.RatingBarAttributes_numStars, mNumStars);
        mPadding = a.getDimensionPixelSize(StyleableIds.RatingBarAttributes_starPadding, 0);
        mStarWidth = a.getDimensionPixelSize(StyleableIds.RatingBarAttributes_starWidth, 0);
        mStarHeight = a.getDimensionPixelSize(StyleableIds.RatingBarAttributes_starHeight, 0);
        mTouchable = a.getBoolean(StyleableIds.RatingBarAttributes_touchable, mTouchable);
        mClearRatingEnabled = a.getBoolean(StyleableIds.RatingBarAttributes_clearRatingEnabled, mClearRatingEnabled);
        mEmptyDrawable = a.getDrawable(StyleableIds.RatingBarAttributes_drawableEmpty);
        mFilledDrawable = a.getDrawable(StyleableIds.RatingBarAttributes_drawableFilled);
        float rating = a.getFloat(StyleableIds.RatingBarAttributes_rating, 0);
        a.recycle();
        // buildStars must come first: fillStars only touches stars already in mStars, so with the
        // order reversed the starting rating would show as all empty stars.
        buildStars();
        setRating(rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    private void buildStars() {
        // Removes every child, so any view added to the bar by other code is dropped as well.
        removeAllViews();
        mStars.clear();
        for (int i = 0; i < mNumStars; i++) {
            ImageView star = new ImageView(getContext());
            LayoutParams params = new LayoutParams(
                    mStarWidth > 0 ? mStarWidth : LayoutParams.WRAP_CONTENT,
                    mStarHeight > 0 ? mStarHeight : LayoutParams.WRAP_CONTENT);
            star.setLayoutParams(params);
            star.setPadding(mPadding, mPadding, mPadding, mPadding);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            star.setImageDrawable(copyOf(mEmptyDrawable));
            mStars.add(star);
            addView(star);
        }
    }

    /**
     * Each star gets its own mutated copy so that changing one star's drawable state does not show
     * on the others; a drawable without a constant state is shared as is, and null stays null.
     */
    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable().mutate();
    }

    /**
     * Shows the stars up to the rating filled and the rest empty.
     */
    protected void fillStars(float rating) {
        // Star i is filled when i < rating, so a fractional rating rounds up: 2.5 fills indexes 0,
        // 1 and 2, three stars.
        for (int i = 0; i < mStars.size(); i++) {
            mStars.get(i).setImageDrawable(copyOf(i < rating ? mFilledDrawable : mEmptyDrawable));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false from ACTION_DOWN means no later events of that gesture reach this view.
        if (!mTouchable || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: rating 3, tap on the third star. DOWN stores 3 and sets 3 again (no
                // listener call); UP finds ratingAt 3 equal to the stored 3 and sets 0.
                mRatingAtDown = mRating;
                setRatingFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                setRatingFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                // A tap on the star that was already the rating clears the bar, when allowed.
                if (mClearRatingEnabled && mRatingAtDown == ratingAt(event.getX())) {
                    setRating(0);
                } else {
                    setRatingFromTouch(event.getX());
                }
                return true;
        }
        // Other actions, such as ACTION_CANCEL, go to the superclass; a rating set during the
        // moves stays.
        return super.onTouchEvent(event);
    }

    /**
     * Scans from the last star back and returns the 1-based count of the first star whose left
     * edge is at or before x; x left of the first star gives 0. Example: left edges 0, 40, 80 and
     * x = 50 give 2.
     */
    private int ratingAt(float x) {
        for (int i = mStars.size() - 1; i >= 0; i--) {
            if (x >= mStars.get(i).getLeft()) {
                return i + 1;
            }
        }
        return 0;
    }

    private void setRatingFromTouch(float x) {
        setRating(ratingAt(x));
    }

    @Override
    public int getNumStars() {
        return mNumStars;
    }

    @Override
    public void setNumStars(int val) {
        // Zero or negative counts are ignored and the current stars kept.
        if (val <= 0) {
            return;
        }
        mNumStars = val;
        buildStars();
        // The listener fires here when the rating has to shrink to the new star count.
        setRating(Math.min(mRating, val));
    }

    @Override
    public float getRating() {
        return mRating;
    }

    @Override
    public void setRating(float val) {
        // Clamps to 0..mNumStars with fractions kept: -1 gives 0, 7 with five stars gives 5.
        float rating = Math.max(0, Math.min(val, mNumStars));
        // Each ACTION_MOVE inside one star sets the same value again; the stars are redrawn but
        // the listener is told only once.
        boolean changed = rating != mRating;
        mRating = rating;
        fillStars(rating);
        if (changed && mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, rating);
        }
    }

    @Override
    public int getStarPadding() {
        return mPadding;
    }

    @Override
    public void setStarPadding(int padding) {
        // Only the padding changes; the stars' width and height stay as buildStars set them.
        mPadding = padding;
        for (ImageView star : mStars) {
            star.setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    public void setFilledDrawableRes(int resId) {
        setFilledDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    @Override
    public void setFilledDrawable(Drawable drawable) {
        // Redraws with the current rating so existing stars show the new drawable at once; the
        // empty setter below works the same way.
        mFilledDrawable = drawable;
        fillStars(mRating);
    }

    @Override
    public void setEmptyDrawableRes(int resId) {
        setEmptyDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    @Override
    public void setEmptyDrawable(Drawable drawable) {
        mEmptyDrawable = drawable;
        fillStars(mRating);
    }
}
