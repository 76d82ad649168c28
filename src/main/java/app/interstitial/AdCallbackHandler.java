/*
 * Reacts to interstitial ad events for a WebStreamActivity, and kind chooses which events matter.
 * With kind 1 it logs load and close, forwards paid revenue, and on show or click schedules the
 * next showInterstitialAd after minPlayIntervalMs. With kind 0 it reacts only to dismissal and to
 * errors. Dismissal runs a kind-2 ShowAdTask on the UI thread, which loads and shows an ad with a
 * new kind-1 handler. An error schedules a retry after the same interval. Any other kind ignores
 * every event.
 */
package app.interstitial;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.orionstream.activity.WebStreamActivity;

import app.revenue.AdEventCallback;

import app.analytics2.AdRevenueTracker;

import checks.Checks;

public final class AdCallbackHandler extends AdEventCallback {
    // Selects which set of callbacks this instance reacts to.
    public final int kind;
    public final WebStreamActivity activity;

    public AdCallbackHandler(WebStreamActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(String adUnitId) {
        switch (kind) {
            case 1:
                {
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdShown(String adUnitId, int state) {
        switch (kind) {
            case 1:
                {
                    // A shown ad restarts the cycle: ShowAdTask kind 1 calls showInterstitialAd
                    // once minPlayIntervalMs has passed, while hideSystemUi runs at once without
                    // waiting.
                    long delay = activity.minPlayIntervalMs;
                    ShowAdTask task = new ShowAdTask(activity, 1);
                    activity.messageQueue.postDelayed(delay, task);
                    activity.hideSystemUi();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked(String adUnitId, String message) {
        switch (kind) {
            case 1:
                {
                    // ShowAdTask kind 2 also calls this on a kind-1 handler when no ad is ready,
                    // so it doubles as the retry path, and the next attempt waits
                    // minPlayIntervalMs.
                    long delay = activity.minPlayIntervalMs;
                    ShowAdTask task = new ShowAdTask(activity, 1);
                    activity.messageQueue.postDelayed(delay, task);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed(String adUnitId) {
        switch (kind) {
            case 1:
                {
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissed(String adUnitId) {
        switch (kind) {
            case 0:
                {
                    // The kind-2 task shows an interstitial through the activity, so it is moved
                    // onto the UI thread.
                    activity.runOnUiThread(new ShowAdTask(activity, 2));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdError(String adUnitId, String message) {
        switch (kind) {
            case 0:
                {
                    // A failed ad is not retried at once; showInterstitialAd runs again only after
                    // minPlayIntervalMs.
                    long delay = activity.minPlayIntervalMs;
                    ShowAdTask task = new ShowAdTask(activity, 1);
                    activity.messageQueue.postDelayed(delay, task);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 1:
                {
                    Checks.checkParameterNotNull(adValue, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), adValue);
                    return;
                }
            default:
                return;
        }
    }
}
