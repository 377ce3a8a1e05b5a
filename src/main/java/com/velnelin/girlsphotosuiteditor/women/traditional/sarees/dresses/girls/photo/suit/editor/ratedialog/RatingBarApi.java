/*
 * Declares the star-bar contract: star count, current rating, spacing between stars, and the
 * filled and empty star images, settable by resource id or drawable.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ratedialog;

import android.graphics.drawable.Drawable;

interface RatingBarApi {
    int getNumStars();

    void setNumStars(int val);

    float getRating();

    void setRating(float val);

    int getStarPadding();

    void setStarPadding(int padding);

    void setFilledDrawableRes(int resId);

    void setFilledDrawable(Drawable drawable);

    void setEmptyDrawableRes(int resId);

    void setEmptyDrawable(Drawable drawable);
}
