package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.os.Message;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

import ads.AdCache;

import app.revenue.AdTimeoutMessage;
import app.revenue.LoadedInterstitial;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final String adUnitId;
    public final Activity activity;

    public InterstitialLoadListener(Activity activity, String adUnitId) {
        super();
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        HashMap tryAnchor = AdCache.retryCounts;
        String adUnit = this.adUnitId;
        int tryCount = 1;
        if (tryAnchor.containsKey(adUnit)) {
            int next = ((Integer) tryAnchor.get(adUnit)).intValue() + 1;
            // The attempt counter starts over at 1 once it reaches 40.
            if (next < 40) {
                tryCount = next;
            }
            tryAnchor.put(adUnit, tryCount);
        } else {
            tryAnchor.put(adUnit, 1);
        }
        // Schedule another load; the delay grows with the number of failed attempts.
        AdTimeoutMessage task = new AdTimeoutMessage(this.activity, adUnit);
        Message msg = Message.obtain();
        msg.what = AdCache.MSG_RELOAD;
        msg.obj = task;
        AdCache.handler.sendMessageDelayed(msg, tryCount * 500L);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        String adUnitId = interstitialAd.getAdUnitId();
        int id = 0;
        HashMap tryAnchor2 = AdCache.adIndices;
        if (tryAnchor2.containsKey(adUnitId)) {
            Object obj = tryAnchor2.get(adUnitId);
            id = ((Integer) obj).intValue();
        } else {
            id = tryAnchor2.size();
        }
        LoadedInterstitial interstitial = new LoadedInterstitial(id, adUnitId, interstitialAd);
        AdCache.loadedInterstitials.add(interstitial);
    }
}
