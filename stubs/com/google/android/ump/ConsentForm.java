// Stand-in for the User Messaging Platform SDK's ConsentForm (com.google.android.ump): only its
// dismissal listener, since no form is ever shown here.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
