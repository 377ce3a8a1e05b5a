// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads): an error of an ad
// operation; only the members the app calls.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
