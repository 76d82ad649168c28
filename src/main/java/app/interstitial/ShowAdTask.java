/*
 * A Runnable that AdCallbackHandler posts to drive interstitial display on a WebStreamActivity.
 * Kinds 0 and 1 just call showInterstitialAd. Any other kind logs two events, then shows the
 * interstitial preloaded in InterstitialLoader for the network that AwsConfig selects. It wires a
 * new kind-1 AdCallbackHandler to that ad, so later show, click, close and revenue events reach
 * that handler. When no ad is available, the task calls the handler's onAdClicked, which schedules
 * kind 1 after minPlayIntervalMs, so a miss turns into a delayed retry.
 */
package app.interstitial;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.appevents.OooOOO_2;
import com.google.ads.mediation.WebVideoContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.orionstream.activity.WebStreamActivity;
import com.google.android.orionstream.aws.AwsConfig;

import ads.AdEventRelay;
import ads.InterstitialLoader;

import ads2.NativeAdListener;

import app.analytics2.AdRevenueTracker;

import checks.Checks;

import analytics.EventLogger;

import base.AppHolder;

public final class ShowAdTask
implements Runnable {
    // Selects what this task does when run.
    public final int kind;
    public final WebStreamActivity activity;

    public ShowAdTask(WebStreamActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    activity.showInterstitialAd();
                    return;
                }
            case 1:
                {
                    activity.showInterstitialAd();
                    return;
                }
            default:
                {
                    AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    EventLogger.getInstance(AppHolder.configHolder.getContext())
                            .logEvent(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    String adUnitId = activity.adUnitId;
                    AdCallbackHandler adCallbackHandler = new AdCallbackHandler(activity, 1);
                    OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                    Checks.checkParameterNotNull(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    // AdMob is used when isAdmob is true, otherwise AppLovin MAX; both branches
                    // read static slots on InterstitialLoader that may be empty.
                    if (AwsConfig.INSTANCE.isAdmob()) {
                        InterstitialAd ad = InterstitialLoader.admobInterstitial;
                        if (ad == null) {
                            // With no loaded AdMob ad, onAdClicked on the kind-1 handler queues
                            // showInterstitialAd after minPlayIntervalMs instead of showing
                            // anything.
                            adCallbackHandler.onAdClicked("",
                                    OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        } else {
                            // Both callbacks are set before show, so events from this showing
                            // reach the handler; the static field is read again and null-checked
                            // at each step.
                            ad.setFullScreenContentCallback(new WebVideoContentCallback(adCallbackHandler, adUnitId));
                            InterstitialAd ad1 = InterstitialLoader.admobInterstitial;
                            if (ad1 != null) {
                                ad1.setOnPaidEventListener(new NativeAdListener(adCallbackHandler, adUnitId));
                            }
                            InterstitialAd ad2 = InterstitialLoader.admobInterstitial;
                            if (ad2 != null) {
                                ad2.show(activity);
                            }
                        }
                    } else {
                        MaxInterstitialAd ad = InterstitialLoader.maxInterstitial;
                        if (ad != null) {
                            // An ad that exists but is not ready falls through to the same
                            // onAdClicked retry as a missing one.
                            Boolean ready = ad.isReady();
                            Checks.checkNotNull(ready);
                            if (ready) {
                                MaxInterstitialAd ad1 = InterstitialLoader.maxInterstitial;
                                if (ad1 != null) {
                                    // The listener is set before showAd, so this showing's events
                                    // go through AdEventRelay to the kind-1 handler.
                                    ad1.setListener(new AdEventRelay(0, adCallbackHandler, adUnitId));
                                }
                                MaxInterstitialAd ad2 = InterstitialLoader.maxInterstitial;
                                if (ad2 != null) {
                                    ad2.showAd();
                                }
                                // Returning here skips the retry call below, so only a shown MAX
                                // ad leaves this branch without it.
                                return;
                            }
                        }
                        adCallbackHandler.onAdClicked("",
                                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
        }
    }
}
