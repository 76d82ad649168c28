/*
 * Builds the device-details block that is appended to a feedback message: app package and version,
 * Android release and API level, maker and model, and the current default locale as a language
 * tag.
 */
package com.facebook.appevents.cloudbridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/** The device details that the feedback mail carries in its body. */
public final class FeedbackDetails {
    private FeedbackDetails() {
    }

    public static String deviceDetails(Context context) {
        String version;
        try {
            // When the package cannot be found the version is left empty, so the line still
            // prints.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        // The leading blank lines push the details below whatever the user writes above them.
        return "\n\n\nApp: " + context.getPackageName() + " " + version
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nLanguage: " + Locale.getDefault().toLanguageTag();
    }
}
