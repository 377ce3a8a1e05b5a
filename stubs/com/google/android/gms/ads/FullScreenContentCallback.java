// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads): events of
// a shown full-screen ad. No ad fills here, so none is ever shown; only the members the app
// overrides.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
