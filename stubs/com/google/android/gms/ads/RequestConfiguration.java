// Stand-in for Google Mobile Ads' RequestConfiguration (com.google.android.gms.ads): the settings
// applied to every request; only the members the app calls, holding nothing, since no ad fills.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
