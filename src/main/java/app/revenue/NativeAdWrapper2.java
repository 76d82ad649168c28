/*
 * An immutable one-field holder of a native ad from the com.anythink SDK, with no logic of its
 * own.
 */
package app.revenue;

import com.anythink.nativead.api.NativeAd;

/** A loaded TopOn native ad waiting in NativeAdManager's queue. */
public final class NativeAdWrapper2 {
    public final NativeAd nativeAd;

    public NativeAdWrapper2(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
