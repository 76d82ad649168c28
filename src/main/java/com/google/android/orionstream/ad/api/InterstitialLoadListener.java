/*
 * Handles the result of loading an interstitial for one ad unit, with the static maps, list and
 * handler in AdCache as shared state. A failed load bumps that unit's retry count and posts a
 * delayed reload message, and the delay grows with the count. A successful load gets a slot index
 * and is appended to the cache's list of loaded interstitials.
 */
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
        HashMap retries = AdCache.retryCounts;
        String adUnit = this.adUnitId;
        // Worked example: a unit stored at 2 becomes 3, so the reload waits 1500 ms; a unit stored
        // at 39 would reach 40, so it resets to 1 and waits 500 ms, which caps the delay at 19,500
        // ms.
        int tryCount = 1;
        if (retries.containsKey(adUnit)) {
            int next = ((Integer) retries.get(adUnit)).intValue() + 1;
            // The attempt counter starts over at 1 once it reaches 40.
            if (next < 40) {
                tryCount = next;
            }
            retries.put(adUnit, tryCount);
        } else {
            retries.put(adUnit, 1);
        }
        // Schedule another load; the delay grows with the number of failed attempts.
        AdTimeoutMessage reload = new AdTimeoutMessage(this.activity, adUnit);
        Message msg = Message.obtain();
        msg.what = AdCache.MSG_RELOAD;
        msg.obj = reload;
        AdCache.handler.sendMessageDelayed(msg, tryCount * 500L);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        String adUnitId = interstitialAd.getAdUnitId();
        int index = 0;
        HashMap indices = AdCache.adIndices;
        if (indices.containsKey(adUnitId)) {
            Object obj = indices.get(adUnitId);
            index = ((Integer) obj).intValue();
        } else {
            // An unknown unit takes the map's current size as its index, for example 3 when three
            // units are mapped; the map itself is left unchanged here.
            index = indices.size();
        }
        LoadedInterstitial interstitial = new LoadedInterstitial(index, adUnitId, interstitialAd);
        AdCache.loadedInterstitials.add(interstitial);
    }
}
