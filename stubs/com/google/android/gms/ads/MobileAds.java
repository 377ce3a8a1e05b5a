// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads): ads are not rebuilt here,
// no ad ever fills. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** Nothing to start: there is no ad network behind this stand-in. */
    public static void initialize(Context context) {
    }

    /** Test devices matter only to ads that fill; none does. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
