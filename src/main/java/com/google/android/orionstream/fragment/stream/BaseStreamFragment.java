/*
 * Holds only the constant 0. The private constructor keeps the class from being instantiated.
 */
package com.google.android.orionstream.fragment.stream;

/** The constant that the ad actions of the details and player screens read from the base of those screens. */
public final class BaseStreamFragment {
    public static final int DEFAULT_TYPE = 0;

    private BaseStreamFragment() {
    }
}
