/*
 * Interstitial provider backed by AppLovin MAX. It queues its own ready ads but prefers the shared
 * AdCache list when showing. Loads are fired through MaxInterstitialListener. Show takes the first
 * entry of the sorted shared list, or else polls the local queue. The callback is left in a static
 * field while an ad is on screen, and each failure path reports a fixed event to the callback
 * instead.
 */
package ads2;

import android.app.Activity;
import android.os.Message;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.appevents.OooOOO_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

import ads.AdCache;

import app.revenue.AdEventCallback;
import app.revenue.AdTimeoutMessage;
import app.revenue.LoadedInterstitial;

public final class MaxInterstitialProvider implements AdProvider {
    /**
     * Static, so it holds the callback of the latest show across all instances.
     */
    public static AdEventCallback pendingCallback;
    public final LinkedBlockingDeque<MaxInterstitialAd> readyAds = new LinkedBlockingDeque<>();

    @Override
    public void loadAd(Activity activity, AdEventCallback callback, String adUnitId) {
        // Any exception during construction or load is only printed, so the caller's callback
        // hears nothing about it.
        try {
            MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
            ad.setListener(new MaxInterstitialListener(this, ad, callback));
            ad.loadAd();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public boolean isAvailable() {
        // Either the shared cache or this instance's queue is enough to count as available.
        if (AdCache.loadedInterstitials.isEmpty()) {
            return !readyAds.isEmpty();
        }
        return true;
    }

    @Override
    public void show(Activity activity, InterstitialShowCallback callback, String adUnitId) {
        MaxInterstitialAd next;
        if (this.readyAds.isEmpty() && AdCache.loadedInterstitials.isEmpty()) {
            callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            return;
        }
        if (!AdCache.loadedInterstitials.isEmpty()) {
            ArrayList list = AdCache.loadedInterstitials;
            // The shared list is sorted in place by LoadedInterstitial's natural order, and the
            // first entry is removed. The order is therefore a side effect that other users of the
            // list see.
            Collections.sort(list);
            LoadedInterstitial cached = (LoadedInterstitial) list.remove(0);
            if (cached != null) {
                AdTimeoutMessage reload = new AdTimeoutMessage(activity, cached.getAdUnitId());
                Message msg = Message.obtain();
                msg.what = AdCache.MSG_RELOAD;
                msg.obj = reload;
                // Asks the AdCache handler to reload the consumed unit 5 s later, so the shared
                // cache is refilled.
                AdCache.handler.sendMessageDelayed(msg, 5000L);
                next = cached.getAd();
            } else {
                next = null;
            }
        } else {
            next = this.readyAds.poll();
        }
        if (next == null) {
            callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        } else if (!next.isReady()) {
            callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        } else {
            pendingCallback = callback;
            next.showAd();
        }
    }

    @Override
    public void clear() {
        // Empties only this instance's queue; entries in the shared AdCache list are left alone.
        this.readyAds.clear();
    }
}
