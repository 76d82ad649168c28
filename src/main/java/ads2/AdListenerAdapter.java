package ads2;

import tasks.DelayedAction;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

import ads.AdCache;

import app.revenue.AdEventCallback;

import checks.Checks;

public final class AdListenerAdapter extends AdListener {

    public final int mode;

    public final AdEventCallback callback;
    public final String placementId;
    public final Context context;


    public AdListenerAdapter(Context context, AdEventCallback adEventCallback, String str) {
        this.mode = 1;
        this.placementId = str;
        this.callback = adEventCallback;
        this.context = context;

    }

    public AdListenerAdapter(Activity activity, AdEventCallback adEventCallback, String adId) {
        this.mode = 0;
        this.callback = adEventCallback;
        this.placementId = adId;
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

                AdEventCallback entry = NativeAdLoader.adListener;
                if (entry != null) entry.onAdClicked("");
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                new Handler().postDelayed(new DelayedAction(this, 24), ((long) AdCache.retryAttempts) * 200);
                return;
            default:
                Checks.checkNotNullParameter(loadAdError, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                super.onAdFailedToLoad(loadAdError);
                if (loadAdError.getCode() != 1) {
                    AdEventCallback sharedListener = NativeAdLoader.adListener;
                    int incrementRequestCount = NativeAdLoader.incrementRequestCount(placementId);
                    String adId = placementId;
                    app.revenue.AdEventCallback callback = this.callback;
                    if (incrementRequestCount <= 5) {
                        new Handler().postDelayed(new RetryRunnable(context, adId, callback, 0), 5000);
                        return;
                    }
                    if (callback != null) {
                        callback.onAdLoadFailed("", loadAdError.getMessage());
                    }
                    HashMap hashMap = NativeAdLoader.requestCounts;
                    if (hashMap.containsKey(adId)) {
                        hashMap.remove(adId);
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

                AdEventCallback cb = NativeAdLoader.adListener;
                if (cb != null) cb.onAdImpression("");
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
                HashMap hashMap = NativeAdLoader.requestCounts;
                hashMap.remove(placementId);
                return;
        }
    }
}
