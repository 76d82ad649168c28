/*
 * Holds one static, mutable string for the whole process. It is null until some code assigns it.
 */
package com.facebook.appevents;

/** A value of the app's event set-up that the application reads as it starts; none is given. */
public final class AppEventsHolder {
    public static String value;

    private AppEventsHolder() {
    }
}
