/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service that is not
 * rebuilt here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * FullScreenContentCallback: as no full-screen ad is ever shown, the stand-ins never call it.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
