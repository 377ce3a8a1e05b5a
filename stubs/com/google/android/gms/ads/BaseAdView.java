// Stand-in for Google Mobile Ads' BaseAdView (com.google.android.gms.ads): the banner view. No ad
// ever fills, so it stays empty; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad fills; the app sets no listener on its banners, so there is no one to tell. */
    public void loadAd(AdRequest adRequest) {
    }
}
