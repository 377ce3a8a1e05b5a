// Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms.ads): the result of a
// full-screen ad load; in this stand-in always onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
