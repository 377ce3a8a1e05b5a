// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads): the error every load
// of this stand-in answers with, since no ad ever fills.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
