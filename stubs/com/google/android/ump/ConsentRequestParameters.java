// Stand-in for the User Messaging Platform SDK's ConsentRequestParameters
// (com.google.android.ump): the parameters of a consent update, none set here.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
