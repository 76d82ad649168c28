package app.interstitial;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.orionstream.activity.WebStreamActivity;

import java.util.ArrayList;

import app.revenue.AdEventCallback;

import app.analytics2.AdRevenueTracker;

import checks.Checks;

public final class AdCallbackHandler extends AdEventCallback {
    // Selects which set of callbacks this instance reacts to.
    public final int kind;
    public final WebStreamActivity activity;

    public AdCallbackHandler(WebStreamActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(String s) {
        switch (kind) {
            case 1:
                {
                    ArrayList list = AdRevenueTracker.trackers;
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdShown(String s, int n) {
        switch (kind) {
            case 1:
                {
                    WebStreamActivity webStreamActivity = activity;
                    long l = webStreamActivity.minPlayIntervalMs;
                    ShowAdTask task = new ShowAdTask(webStreamActivity, 1);
                    webStreamActivity.messageQueue.postDelayed(l, task);
                    webStreamActivity.hideSystemUi();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked(String s, String s2) {
        switch (kind) {
            case 1:
                {
                    WebStreamActivity webStreamActivity = activity;
                    long l = webStreamActivity.minPlayIntervalMs;
                    ShowAdTask task = new ShowAdTask(webStreamActivity, 1);
                    webStreamActivity.messageQueue.postDelayed(l, task);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed(String s) {
        switch (kind) {
            case 1:
                {
                    ArrayList list = AdRevenueTracker.trackers;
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
    public final void onAdDismissed(String string2) {
        switch (kind) {
            case 0:
                {
                    int n = WebStreamActivity.DEFAULT_VALUE;
                    WebStreamActivity webStreamActivity = activity;
                    webStreamActivity.runOnUiThread(new ShowAdTask(webStreamActivity, 2));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdError(String string2, String string3) {
        switch (kind) {
            case 0:
                {
                    WebStreamActivity webStreamActivity = activity;
                    long l = webStreamActivity.minPlayIntervalMs;
                    ShowAdTask task = new ShowAdTask(webStreamActivity, 1);
                    webStreamActivity.messageQueue.postDelayed(l, task);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue object) {
        switch (kind) {
            case 1:
                {
                    Checks.checkParameterNotNull(object, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    ArrayList list = AdRevenueTracker.trackers;
                    AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), object);
                    return;
                }
            default:
                return;
        }
    }
}
