package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew;

import android.content.Context;

/**
 * Size helpers for the stickers and the screens that place them.
 */
public class StickerUtils {

    /**
     * Converts density-independent pixels to pixels, rounded. At density 3, 70 dp gives 210 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
