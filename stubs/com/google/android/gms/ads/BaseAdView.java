// Stand-in for Google Mobile Ads' BaseAdView (com.google.android.gms.ads): the banner view. No ad
// ever fills, so it stays empty; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {

    protected BaseAdView(Context context) {
        super(context);
    }

    /** Unit and size matter only to an ad that fills; none does. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad fills; the app sets no listener on its banners, so there is no one to tell. */
    public void loadAd(AdRequest adRequest) {
    }
}
