package okhttp3.internal.connection;

import ads2.NativeEventListener;

/** The event listener of the TopOn natives preloaded into NativeAdManager's queue: no slot callback hears them yet. */
public final class o00Oo0_2 extends NativeEventListener {
    public o00Oo0_2() {
        super(null, "");
    }
}
