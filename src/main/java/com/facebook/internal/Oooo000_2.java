package com.facebook.internal;

import com.facebook.appevents.OooOOO_2;

/** The app's storage key of the count of shown interstitials (hidden like the other keys). */
public final class Oooo000_2 {
    private Oooo000_2() {}

    public static String OooOO0O() {
        return OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    }
}
