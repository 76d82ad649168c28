/*
 * Entry point for putting a native ad into a slot's frame. It either hands the frame to
 * NativeAdLoader's queued ads or asks NativeAdLoader to load a fresh ad of the config's native
 * unit. Both overloads end in the same routing.
 */
package adloader;

import ads.AdEventForwarder;
import ads2.NativeAdLoader;
import adunit.AdUnitIds;

import app.revenue.AdEventCallback;

import com.google.android.orionstream.ad.template.StreamNativeAdView;

/**
 * Loads the native ad of a slot (1001 intro, filter and sort; 1002 language, exit and details for CPC users;
 * 1003 home header and details; 1004 settings; the list slots) into its frame. A preloaded ad is shown at once;
 * otherwise one is requested for the frame. The callback hears the ad's events; a placement name alone gets the
 * forwarder that logs them under that name.
 */
public final class AdLoader2 {
    private AdLoader2() {}

    public static void loadAd(int slot, AdEventCallback callback, StreamNativeAdView adView) {
        // A missing frame ends the call before any ad is queued or requested.
        if (adView == null) {
            return;
        }
        // Any pending preloaded ad sends the call down the queued path. A network request is made
        // only when the queue is empty, using the frame's own context.
        if (!NativeAdLoader.pendingAds.isEmpty()) {
            NativeAdLoader.INSTANCE.showQueuedAd(slot, callback, adView);
        } else {
            NativeAdLoader.INSTANCE.loadNativeAdIntoView(slot, adView.getContext(), callback, adView, AdUnitIds.nativeUnitId(), false);
        }
    }

    public static void loadAd(int slot, StreamNativeAdView adView, String placement) {
        // Wraps the placement in an AdEventForwarder and goes through the same routing as the
        // callback form.
        loadAd(slot, new AdEventForwarder(placement, 0), adView);
    }
}
