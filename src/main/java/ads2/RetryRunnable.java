/*
 * A Runnable that repeats a native ad load for the unit through NativeAdLoader.loadNativeAd.
 */
package ads2;

import android.content.Context;

import app.revenue.AdEventCallback;

/** Requests the preloaded native ad of the unit again after a failed load. */
public final class RetryRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdEventCallback callback;
    public final int kind;

    public RetryRunnable(Context context, String adUnitId, AdEventCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No frame is passed, only the context, the callback and the unit id.
        NativeAdLoader.INSTANCE.loadNativeAd(context, callback, adUnitId);
    }
}
