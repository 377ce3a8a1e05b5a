/*
 * Keeps one native ad and a loaded flag; the two are set by separate calls, and the flag only ever
 * changes from false to true.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdHolder {
    private NativeAd nativeAppAd;
    private boolean isNativeAppAdLoaded;

    public NativeAd getUnifiedNativeAppAd() {
        return nativeAppAd;
    }

    public void setNativeAppAd(NativeAd unifiedNativeAd) {
        this.nativeAppAd = unifiedNativeAd;
    }

    public boolean isNativeAppAdLoaded() {
        return isNativeAppAdLoaded;
    }

    public void setNativeAppAdLoaded() {
        isNativeAppAdLoaded = true;
    }
}
