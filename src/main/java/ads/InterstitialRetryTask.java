/*
 * A Runnable that retries an interstitial load. Each run increases InterstitialLoader's shared
 * retry count, then starts a new load on the network that kind selects.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.revenue.AdEventCallback;

/** Loads the web player's interstitial again after a failed load: kind 0 from AdMob, kind 1 from MAX. */
public final class InterstitialRetryTask implements Runnable {
    public final Activity activity;
    public final String adUnitId;
    public final AdEventCallback callback;
    public final int kind;

    public InterstitialRetryTask(Activity activity, String adUnitId, AdEventCallback callback, int kind) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The count goes up before the load starts, whether or not that load later succeeds, so it
        // counts attempts rather than failures.
        InterstitialLoader.retryCount++;
        if (kind == 0) {
            InterstitialLoader.loadAdmobInterstitial(activity, callback, adUnitId);
        } else {
            // Any kind other than 0 takes the MAX path: a fresh ad object with its own listener
            // for this unit and activity.
            MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
            ad.setListener(new InterstitialAdListener(ad, callback, adUnitId, activity));
            ad.loadAd();
        }
    }
}
