/*
 * An immutable one-field holder of a Google Mobile Ads native ad, with no logic of its own.
 */
package app.revenue;

import com.google.android.gms.ads.nativead.NativeAd;

/** A preloaded native ad waiting in the loader's queue. */
public final class NativeAdWrapper {
    public final NativeAd loadedNativeAd;

    public NativeAdWrapper(NativeAd loadedNativeAd) {
        this.loadedNativeAd = loadedNativeAd;
    }
}
