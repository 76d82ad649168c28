/*
 * Stand-in for TopOn/AnyThink (com.anythink), an ad mediation service that no registry serves and that is not rebuilt
 * here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * ATInterstitial: load() reports no fill to its listener on the main looper; it is never ready, so show() shows
 * nothing.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    /**
     * Context and placementId are ignored in this stub; AnyThink binds the interstitial to that
     * placement.
     */
    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> target.onInterstitialAdLoadFail(new AdError(AdError.NO_FILL_CODE, "No fill")));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
