package com.facebook.appevents;

/** A value of the app's event set-up that the application reads as it starts; none is given. */
public final class OooOo00_2 {
    public static String OooO0OO;

    private OooOo00_2() {
    }
}
