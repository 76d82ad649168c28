/*
 * WebVideoContentCallback adapts AdMob's full-screen callbacks to AdEventCallback. Each event is
 * passed on with the ad unit id, so one callback can tell apart the events of several units.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.revenue.AdEventCallback;

/**
 * The full-screen events of the web video's AdMob interstitial, handed to its ad callback: shown (onAdLoaded),
 * impression (onAdClosed), dismissed (onAdShown, state 0) and failed to show (onAdClicked with the message), the
 * events under which AdCallbackHandler logs them and schedules the next ad.
 */
public final class WebVideoContentCallback extends FullScreenContentCallback {
    private final AdEventCallback callback;
    private final String adUnitId;

    public WebVideoContentCallback(AdEventCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // This fires when the ad is on screen, not when it has loaded.
        callback.onAdLoaded(adUnitId);
    }

    @Override
    public void onAdImpression() {
        callback.onAdClosed(adUnitId);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The 0 is a fixed state argument. Dismissal has no other value to pass.
        callback.onAdShown(adUnitId, 0);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only the error's message goes on; its code and domain are dropped.
        callback.onAdClicked(adUnitId, adError.getMessage());
    }
}
