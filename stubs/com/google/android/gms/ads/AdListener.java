// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): told by AdLoader that a
// load failed; only the members used.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
