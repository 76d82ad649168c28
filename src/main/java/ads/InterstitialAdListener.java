/*
 * Listens to one MAX interstitial load and records the result in InterstitialLoader's static
 * state. On success it resets retryCount, stores the ad as InterstitialLoader.maxInterstitial and
 * notifies the listener. On failure it schedules an InterstitialRetryTask while retryCount is at
 * most 10, and otherwise reports the error. Display, click and hide events only validate their
 * arguments.
 */
package ads;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.revenue.AdEventCallback;

import checks.Checks;

public final class InterstitialAdListener
        implements MaxAdListener {

    public final MaxInterstitialAd interstitialAd;
    public final AdEventCallback listener;
    public final String adUnitId;
    public final Activity activity;

    public InterstitialAdListener(MaxInterstitialAd interstitialAd, AdEventCallback listener, String adUnitId, Activity activity) {
        this.interstitialAd = interstitialAd;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(maxError, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Checks.checkNotNull(adUnitId, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(maxError, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // The retry delay is retryCount × 500 ms, so a count of 0 posts it with no delay and a
        // count of 10 waits 5000 ms. new Handler() uses the calling thread's Looper, so this
        // callback needs a thread that has one.
        if (InterstitialLoader.retryCount <= 10) {
            new Handler().postDelayed(new InterstitialRetryTask(this.activity, adUnitId, this.listener, 1), InterstitialLoader.retryCount * 500L);
            return;
        }

        // With retries used up, the error message goes to the listener, if any.
        AdEventCallback adEventCallback = this.listener;
        if (adEventCallback != null) {
            adEventCallback.onAdError(adUnitId, maxError.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // Reset here so that a later failure retries again from a zero delay.
        InterstitialLoader.retryCount = 0;
        InterstitialLoader.maxInterstitial = this.interstitialAd;
        AdEventCallback adEventCallback = this.listener;
        if (adEventCallback != null) {
            adEventCallback.onAdDismissed(this.adUnitId);
        }
    }
}
