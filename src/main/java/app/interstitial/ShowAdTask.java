package app.interstitial;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.appevents.OooOOO_2;
import com.google.ads.mediation.WebVideoContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.orionstream.activity.WebStreamActivity;
import com.google.android.orionstream.aws.AwsConfig;

import java.util.ArrayList;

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

    public ShowAdTask(WebStreamActivity webStreamActivity, int n) {
        this.kind = n;
        this.activity = webStreamActivity;
    }

    @Override
    public final void run() {
        int k = kind;
        WebStreamActivity webStreamActivity = activity;
        switch (k) {
            case 0:
                {
                    int n = WebStreamActivity.DEFAULT_VALUE;
                    webStreamActivity.showInterstitialAd();
                    return;
                }
            case 1:
                {
                    int n = WebStreamActivity.DEFAULT_VALUE;
                    webStreamActivity.showInterstitialAd();
                    return;
                }
            default:
                {
                    int n = WebStreamActivity.DEFAULT_VALUE;
                    ArrayList list = AdRevenueTracker.trackers;
                    AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    EventLogger.getInstance(AppHolder.configHolder.getContext())
                            .logEvent(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    String adUnitId = webStreamActivity.adUnitId;
                    AdCallbackHandler adCallbackHandler2 = new AdCallbackHandler(webStreamActivity, 1);
                    OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                    Checks.checkParameterNotNull(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    if (AwsConfig.INSTANCE.isAdmob()) {
                        InterstitialAd ad = InterstitialLoader.admobInterstitial;
                        if (ad == null) {
                            adCallbackHandler2.onAdClicked("",
                                    OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        } else {
                            ad.setFullScreenContentCallback(new WebVideoContentCallback(adCallbackHandler2, adUnitId));
                            InterstitialAd ad1 = InterstitialLoader.admobInterstitial;
                            if (ad1 != null) {
                                ad1.setOnPaidEventListener(new NativeAdListener(adCallbackHandler2, adUnitId));
                            }
                            InterstitialAd ad2 = InterstitialLoader.admobInterstitial;
                            if (ad2 != null) {
                                ad2.show(webStreamActivity);
                            }
                        }
                    } else {
                        MaxInterstitialAd ad = InterstitialLoader.maxInterstitial;
                        if (ad != null) {
                            Boolean bl = ad.isReady();
                            Checks.checkNotNull(bl);
                            if (bl) {
                                MaxInterstitialAd ad1 = InterstitialLoader.maxInterstitial;
                                if (ad1 != null) {
                                    ad1.setListener(new AdEventRelay(0, adCallbackHandler2, adUnitId));
                                }
                                MaxInterstitialAd ad2 = InterstitialLoader.maxInterstitial;
                                if (ad2 != null) {
                                    ad2.showAd();
                                }
                                return;
                            }
                        }
                        adCallbackHandler2.onAdClicked("",
                                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
        }
    }
}
