/*
 * Receives AdMob interstitial load results and routes them to one of two owners, chosen by the
 * constructor that built the callback. In mode 0 a loaded ad goes to the front of the pool's
 * deque, so the newest ad is taken first; in mode 1 it replaces the loader's single static ad and
 * resets the shared retry counter. Load failures are reported at once in mode 0, while mode 1
 * schedules a delayed retry until that counter passes 10.
 */
package ads2;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.InterstitialLoader;
import ads.InterstitialRetryTask;

import app.revenue.AdEventCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Picks the branch in both callbacks: 0 means owner is an InterstitialAdPool, 1 means an
     * Activity; any other value makes both callbacks do nothing.
     */
    public final int mode;
    public final Object owner;
    public final AdEventCallback eventCallback;
    public final String adUnitId;

    // Mode 0 — InterstitialAdPool
    public InterstitialLoadCallback(InterstitialAdPool pool, AdEventCallback callback, String adUnitId) {
        this.mode = 0;
        this.owner = pool;
        this.eventCallback = callback;
        this.adUnitId = adUnitId;
    }

    // Mode 1 — InterstitialLoader (with retry)
    public InterstitialLoadCallback(Activity activity, AdEventCallback callback, String adUnitId) {
        this.mode = 1;
        this.eventCallback = callback;
        this.adUnitId = adUnitId;
        this.owner = activity;
    }

    public final void handleLoaded(InterstitialAd ad) {
        switch (mode) {
            case 0:
                super.onAdLoaded(ad);
                ((InterstitialAdPool) owner).cachedAds.addFirst(ad);
                if (eventCallback != null) {
                    eventCallback.onAdLoaded(ad.getAdUnitId());
                }
                break;

            case 1:
                super.onAdLoaded(ad);
                // Overwrites whatever ad the loader held, so only the latest successful load is
                // kept.
                InterstitialLoader.admobInterstitial = ad;
                if (eventCallback != null) {
                    eventCallback.onAdDismissed(adUnitId);
                }
                // Resetting here makes the next run of failures start again from a zero delay.
                InterstitialLoader.retryCount = 0;
                break;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        handleLoaded(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0:
                super.onAdFailedToLoad(error);
                if (eventCallback != null) {
                    eventCallback.onAdLoadFailed(adUnitId, error.getMessage());
                }
                break;

            case 1:
                super.onAdFailedToLoad(error);
                error.getMessage();
                // The delay grows linearly with the shared counter: at retryCount 3 the retry runs
                // after 1500 ms, and at 0 it runs at once. Once the counter exceeds 10, the error
                // goes to the callback instead.
                if (InterstitialLoader.retryCount <= 10) {
                    Handler retryHandler = new Handler();
                    // This cast holds only because the mode 1 constructor stores an Activity as
                    // owner.
                    Activity activity = (Activity) owner;
                    retryHandler.postDelayed(
                            new InterstitialRetryTask(activity, adUnitId, eventCallback, 0),
                            500L * InterstitialLoader.retryCount
                    );
                } else if (eventCallback != null) {
                    eventCallback.onAdError(adUnitId, error.getMessage());
                }
                break;
        }
    }
}
