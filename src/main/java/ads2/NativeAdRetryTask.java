/*
 * A Runnable that repeats a native ad request for one frame with exactly the arguments of the
 * earlier call. A delayed retry therefore needs nothing besides this object.
 */
package ads2;

import android.content.Context;

import com.google.android.orionstream.ad.template.StreamNativeAdView;

import app.revenue.AdEventCallback;

/** Requests the native ad of a slot's frame again after a failed load. */
public final class NativeAdRetryTask implements Runnable {
    public final int slot;
    public final Context context;
    public final AdEventCallback callback;
    public final StreamNativeAdView adView;
    public final String adUnitId;
    public final boolean fromPool;

    public NativeAdRetryTask(int slot, Context context, AdEventCallback callback, StreamNativeAdView adView, String adUnitId, boolean fromPool) {
        this.slot = slot;
        this.context = context;
        this.callback = callback;
        this.adView = adView;
        this.adUnitId = adUnitId;
        this.fromPool = fromPool;
    }

    @Override
    public void run() {
        // The stored fromPool flag and unit id are passed back unchanged, so the retry loads the
        // same way as the first attempt.
        NativeAdLoader.INSTANCE.loadNativeAdIntoView(slot, context, callback, adView, adUnitId, fromPool);
    }
}
