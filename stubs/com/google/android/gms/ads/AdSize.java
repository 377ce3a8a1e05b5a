// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads): the size of a banner. The
// banner stand-in never fills and stays empty, so no size is held; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
