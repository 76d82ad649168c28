/*
 * Relays AppLovin MAX interstitial events, with the behaviour chosen by kind. For kind 0, target
 * is treated as an AdEventCallback and extra as a String that is passed to it. Any other kind
 * treats target as the MaxInterstitialAd being loaded and extra as the Activity used for retries.
 * For those kinds, loads feed AdCache: a success appends a LoadedInterstitial to
 * AdCache.loadedInterstitials. A failure raises a per-unit step in AdCache.retryCounts and posts a
 * delayed reload message to AdCache.handler. Click, display and hide events act only for kind 0.
 */
package ads;

import android.app.Activity;
import android.os.Message;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.HashMap;

import app.analytics2.AdRevenueTracker;

import app.revenue.AdEventCallback;
import app.revenue.AdTimeoutMessage;
import app.revenue.LoadedInterstitial;

import checks.Checks;

public final class AdEventRelay
        implements MaxAdListener {

    /**
     * 0 selects callback relaying; any other value selects AdCache loading and retrying.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public AdEventRelay(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                break;
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                Checks.checkNotNull(maxError, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                // The message is logged only when it is non-null, but the callback below receives
                // getMessage() even when it is null.
                String message = maxError.getMessage();
                if (message != null) {
                    AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), message);
                }

                // A null target skips forwarding; a non-null target of another type would fail the
                // cast.
                AdEventCallback callback = (AdEventCallback) this.target;
                if (callback != null) {
                    callback.onAdClicked((String) this.extra, maxError.getMessage());
                }
                break;
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                AdEventCallback callback = (AdEventCallback) this.target;
                if (callback != null) {
                    callback.onAdLoaded((String) this.extra);
                }
                break;

        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                AdEventCallback callback = (AdEventCallback) this.target;
                if (callback != null) {
                    callback.onAdShown((String) this.extra, 1);
                }
                break;
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        int delaySteps;
        switch (kind) {
            case 0:
                Checks.checkNotNull(adUnitId, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                Checks.checkNotNull(maxError, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                // Kind 0 only validates its arguments; no retry is scheduled for it.
                break;
            default:
                HashMap retries = AdCache.retryCounts;
                // The retry step grows by one per failure and starts over at 1 once it would reach 40
                if (retries.containsKey(adUnitId)) {
                    delaySteps = 1;
                    int next = ((Integer) retries.get(adUnitId)).intValue() + 1;
                    if (next < 40) {
                        delaySteps = next;
                    }

                    retries.put(adUnitId, delaySteps);
                } else {
                    retries.put(adUnitId, 1);
                    delaySteps = 1;
                }

                // The delay is delaySteps × 500 ms. The first failure waits 500 ms and the fifth
                // 2500 ms. The 39th waits 19500 ms, and the 40th is back at 500 ms.
                Message msg = Message.obtain();
                msg.what = AdCache.MSG_RELOAD;
                // For non-zero kinds extra must be an Activity, or this cast throws.
                msg.obj = new AdTimeoutMessage((Activity) this.extra, adUnitId);
                AdCache.handler.sendMessageDelayed(msg, delaySteps * 500L);
                break;
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(maxAd, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                return;
            default:
                MaxInterstitialAd ad = (MaxInterstitialAd) this.target;
                String adUnit = ad.getAdUnitId();
                HashMap indices = AdCache.adIndices;
                // The index is the unit's entry in AdCache.adIndices if there is one, else the
                // map's current size; e.g. with two units mapped, an unknown unit gets 2. The map
                // itself is not updated here.
                int index = indices.containsKey(adUnit) ? ((Integer) indices.get(adUnit)).intValue() : indices.size();
                LoadedInterstitial interstitial = new LoadedInterstitial(index, adUnit, ad);
                AdCache.loadedInterstitials.add(interstitial);
                break;
        }
    }
}
