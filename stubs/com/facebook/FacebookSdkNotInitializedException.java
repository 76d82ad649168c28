/*
 * Stand-in for the Facebook SDK (com.facebook.android:facebook-core), an analytics and sign-in service that is not
 * rebuilt here: it keeps its settings, writes events to the Android log only, signs nobody in and asks no server.
 */
package com.facebook;

/**
 * Extends RuntimeException directly here; in the Facebook SDK it extends FacebookException.
 */
public class FacebookSdkNotInitializedException extends RuntimeException {
    public FacebookSdkNotInitializedException(String message) {
        super(message);
    }
}
