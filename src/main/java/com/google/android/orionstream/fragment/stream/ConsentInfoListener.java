/*
 * Runs after the User Messaging Platform has updated the consent information. It asks UMP to load
 * the consent form and show it only when consent is required. ConsentDismissListener receives the
 * dismissal. The stored activity hosts the form, so it must still be alive when this fires.
 */
package com.google.android.orionstream.fragment.stream;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ui.ConsentDismissListener;

/** Consent information is up to date (kind 3: MainActivity's start): shows the consent form where it is required. */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final int kind;

    public ConsentInfoListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener());
    }
}
