/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), a consent service
 * that is not served here. The consent update always succeeds with consent not required, so the app goes on; no
 * form is ever shown.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
