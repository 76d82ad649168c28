/*
 * AdMob listener that behaves one of two ways, chosen once by which constructor built it. Mode 0
 * (built from an Activity) passes load, click and impression events to its own callback with the
 * placement id, and schedules a delayed action after a failure. Mode 1 (built from a Context)
 * sends clicks and impressions to the shared NativeAdLoader.adListener. It retries failed loads
 * through RetryRunnable until NativeAdLoader's per-placement count passes 5. It clears that count
 * on success or on a final failure, so the next run of failures starts again from the first
 * attempt.
 */
package ads2;

import tasks.DelayedAction;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

import ads.AdCache;

import app.revenue.AdEventCallback;

import checks.Checks;

public final class AdListenerAdapter extends AdListener {

    /**
     * 0 or 1, fixed by the constructor; every override switches on it, and any value other than 0
     * takes the mode-1 branch.
     */
    public final int mode;

    public final AdEventCallback callback;
    public final String placementId;
    public final Context context;


    /**
     * Overloads are resolved by the argument's static type, so a caller holding an Activity typed
     * as Context lands here and gets mode 1.
     */
    public AdListenerAdapter(Context context, AdEventCallback callback, String placementId) {
        this.mode = 1;
        this.placementId = placementId;
        this.callback = callback;
        this.context = context;

    }

    public AdListenerAdapter(Activity activity, AdEventCallback callback, String placementId) {
        this.mode = 0;
        this.callback = callback;
        this.placementId = placementId;
        this.context = activity;
    }


    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                AdEventCallback adEventCallback = this.callback;
                if (adEventCallback != null) {
                    adEventCallback.onAdClicked(this.placementId);
                    return;
                }
                return;
            default:
                super.onAdClicked();

                // Mode-1 clicks are reported to the shared loader listener, not to this instance's
                // callback, and the placement id is not passed.
                AdEventCallback listener = NativeAdLoader.adListener;
                if (listener != null) listener.onAdClicked("");
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                // The delay grows with the shared AdCache.retryAttempts counter; for example 3
                // attempts give a delay of 3 * 200 = 600 ms.
                new Handler().postDelayed(new DelayedAction(this, 24), ((long) AdCache.retryAttempts) * 200);
                return;
            default:
                Checks.checkNotNullParameter(loadAdError, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                super.onAdFailedToLoad(loadAdError);
                // An invalid-request error is treated as permanent: it skips the retry path and
                // the count, and is reported at once below.
                if (loadAdError.getCode() != AdRequest.ERROR_CODE_INVALID_REQUEST) {
                    int attempt = NativeAdLoader.incrementRequestCount(placementId);
                    String adId = placementId;
                    AdEventCallback callback = this.callback;
                    // Up to the fifth counted attempt, the same placement is reloaded after a
                    // fixed 5 s; past that, the failure is reported once.
                    if (attempt <= 5) {
                        new Handler().postDelayed(new RetryRunnable(context, adId, callback, 0), 5000);
                        return;
                    }
                    if (callback != null) {
                        callback.onAdLoadFailed("", loadAdError.getMessage());
                    }
                    // Dropping the count after giving up lets a later request for this placement
                    // get the full set of retries again.
                    HashMap counts = NativeAdLoader.requestCounts;
                    if (counts.containsKey(adId)) {
                        counts.remove(adId);
                        return;
                    }
                    return;
                }
                if (this.callback != null) {
                    this.callback.onAdLoadFailed("", loadAdError.getMessage());
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                AdEventCallback adEventCallback = this.callback;
                if (adEventCallback != null) {
                    adEventCallback.onAdImpression(this.placementId);
                    return;
                }
                return;
            default:
                super.onAdImpression();

                AdEventCallback listener = NativeAdLoader.adListener;
                if (listener != null) listener.onAdImpression("");
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                super.onAdLoaded();
                AdEventCallback adEventCallback = this.callback;
                if (adEventCallback != null) {
                    adEventCallback.onAdLoaded(this.placementId);
                    return;
                }
                return;
            default:
                super.onAdLoaded();
                HashMap counts = NativeAdLoader.requestCounts;
                // A successful load resets the failure count that onAdFailedToLoad keeps for this
                // placement.
                counts.remove(placementId);
                return;
        }
    }
}
