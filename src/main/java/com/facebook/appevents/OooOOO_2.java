/*
 * OooO0Oo builds a String from its first array as UTF-8 and does not read the second.
 * showInterstitialThen forwards the activity, placement name and action unchanged to
 * ActivityNavigator.navigate, which decides when the action runs.
 */
package com.facebook.appevents;

import android.app.Activity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import navigation.ActivityNavigator;

public final class OooOOO_2 {

    /** Hidden-string call: returns the first array's bytes as text, undecoded. */
    public static String OooO0Oo(byte[] bArr, byte[] bArr2) {
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /** The gate before an action of a screen: the interstitial of the placement, then the action. */
    public static void showInterstitialThen(Activity activity, String placement, Function0<?> action) {
        ActivityNavigator.INSTANCE.navigate(activity, placement, action);
    }
}
