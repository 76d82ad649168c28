/*
 * Each run adds one to the shared static AdCache.retryAttempts, then asks NativeAdLoader to load
 * again with the listener's context, callback and placement id.
 */
package tasks;

import ads2.AdListenerAdapter;
import ads2.NativeAdLoader;

import ads.AdCache;

/** Requests the native ad of a listener's unit again after a failed load. */
public final class DelayedAction implements Runnable {
    public final AdListenerAdapter listener;
    public final int kind;

    public DelayedAction(AdListenerAdapter listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The attempt is counted before the load starts, so the count includes loads still in
        // flight.
        AdCache.retryAttempts++;
        NativeAdLoader.INSTANCE.loadNativeAd(listener.context, listener.callback, listener.placementId);
    }
}
