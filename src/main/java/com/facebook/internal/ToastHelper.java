/*
 * shownInterstitialsKey builds its key through OooOOO_2.OooO0Oo from two byte arrays on every
 * call. showToast forwards to ActivityUtils.showToast with the style moved ahead of the title and
 * message, and the font is not passed on.
 */
package com.facebook.internal;

import android.app.Activity;
import android.graphics.Typeface;

import com.facebook.appevents.OooOOO_2;

import ui.ActivityUtils;

/** The app's storage key of the count of shown interstitials (hidden like the other keys). */
public final class ToastHelper {
    private ToastHelper() {}

    public static String shownInterstitialsKey() {
        return OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    }

    /** A short message to the user in the app's toast (title, message, style; the font of the styled toast). */
    public static void showToast(Activity activity, String title, String message, int style, Typeface font) {
        ActivityUtils.showToast(activity, style, title, message);
    }
}
