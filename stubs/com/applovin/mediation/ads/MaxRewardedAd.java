/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), an ad service that is not rebuilt here: no ad is ever loaded
 * or shown, every load reports "no fill" (MaxErrorCode.NO_FILL) to the listener that the app handed in.
 * MaxRewardedAd: one per ad unit, as in the real SDK; loadAd() reports no fill to its listener on the main looper;
 * it is never ready, so showAd() shows nothing and no reward is ever given.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set nothing happens here, while the MAX SDK still loads; the listener is
     * read when loadAd() runs, so a later setListener misses this failure.
     */
    public void loadAd() {
        MaxRewardedAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, new NoFillError()));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
