/*
 * TopOn native-ad load listener for a request bound to a StreamNativeAdView slot. Failures retry
 * through RetryRunnable with the same growing delay and the ten-attempt limit as the pooled
 * listener, using the shared NativeAdManager counts. On success it shows the ad in the view's slot
 * and starts a pooled native request. A success with a missing ad re-requests the same slot.
 * Without a view, any ad loaded is parked in NativeAdManager.unboundAds.
 */
package ads2;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.ad.template.StreamNativeAdView;

import java.util.HashMap;

import app.revenue.AdEventCallback;

import adunit.AdUnitIds;

import checks.Checks;

import base.AppHolder;

public final class StreamNativeAdListener2 implements ATNativeNetworkListener {

    public final ATNative adLoader;
    public final StreamNativeAdView adView;
    /**
     * Slot index inside the view, passed back on a re-request and to showTopOnAd.
     */
    public final int position;
    public final Context context;
    public final String placementId;
    public final AdEventCallback listener;

    public StreamNativeAdListener2(ATNative adLoader, StreamNativeAdView adView, int position, Context context, String placementId, AdEventCallback listener) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.position = position;
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        Checks.checkNotNullParameter(error, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        int attempt = NativeAdManager.incrementRetry(this.placementId);
        String unitId = this.placementId;
        AdEventCallback callback = this.listener;
        // Attempts 1 to 10 wait attempt * 300 ms (300 ms up to 3 s); the 11th reports the error
        // and clears the count.
        if (attempt <= 10) {
            new Handler().postDelayed(new RetryRunnable(this.context, unitId, callback, 2), ((long) attempt) * 300);
            return;
        }
        if (callback != null) {
            callback.onAdFailed("", error.getFullErrorInfo());
        }
        HashMap counts = NativeAdManager.retryCounts;
        if (counts.containsKey(unitId)) {
            counts.remove(unitId);
        }
    }

    @Override
    public final void onNativeAdLoaded() {
        // Cleared before any branch, so the re-request below starts from a fresh retry count.
        NativeAdManager.retryCounts.remove(this.placementId);
        NativeAd nativeAd = this.adLoader.getNativeAd();
        StreamNativeAdView streamNativeAdView = this.adView;
        if (streamNativeAdView != null) {
            AdEventCallback callback = this.listener;
            int slot = this.position;
            String unitId = this.placementId;
            if (nativeAd != null) {
                streamNativeAdView.setVisibility(View.VISIBLE);
                // Events for this ad go to the caller's callback under this placement, not to the
                // shared pooled-ad listener.
                nativeAd.setNativeEventListener(new NativeEventListener(callback, unitId));
                streamNativeAdView.showTopOnAd(slot, nativeAd);
                Context appContext = AppHolder.configHolder.getContext();
                String nativeUnitId = AdUnitIds.nativeUnitId();
                Checks.checkNotNullValue(nativeUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // Showing a stream ad also triggers a pooled native load through the application
                // context, with no callback.
                NativeAdManager.requestAd(appContext, null, nativeUnitId);
                return;
            }
            // The loader reported success without an ad, so the same slot and view are requested
            // again, without a delay.
            NativeAdManager.requestStreamAd(slot, this.context, callback, streamNativeAdView, unitId);
            return;
        }
        if (nativeAd != null) {
            // No view to bind to; the ad waits in the shared queue, and a missing ad is simply
            // dropped.
            NativeAdManager.unboundAds.add(nativeAd);
        }
    }
}
