/*
 * Calls the NativeEventListener constructor with null and an empty string, so it needs no
 * arguments of its own.
 */
package okhttp3.internal.connection;

import ads2.NativeEventListener;

/** The event listener of the TopOn natives preloaded into NativeAdManager's queue: no slot callback hears them yet. */
public final class PreloadedNativeListener extends NativeEventListener {
    public PreloadedNativeListener() {
        super(null, "");
    }
}
