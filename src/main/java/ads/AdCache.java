/*
 * Shared static state of the interstitial cache: the loaded ads, per-unit retry counts and the
 * unit order. It also owns a main-thread handler that reloads a unit when it receives a MSG_RELOAD
 * message carrying an AdTimeoutMessage.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import app.revenue.AdTimeoutMessage;
import app.revenue.LoadedInterstitial;

/**
 * Interstitials loaded ahead for several ad units, shown before the provider's own queue. Taking one out posts a
 * reload of its unit; a failed load of a unit is tried again after a growing delay.
 */
public final class AdCache {
    /** The message that reloads the unit of its {@link AdTimeoutMessage}. */
    public static final int MSG_RELOAD = 0x1112;

    /**
     * Ads kept here are ready to show; hasCachedAds reports whether any remain.
     */
    public static final ArrayList<LoadedInterstitial> loadedInterstitials = new ArrayList<>();
    /** Failed loads in a row, per ad unit. */
    public static final HashMap<String, Integer> retryCounts = new HashMap<>();
    /** The order of the ad units: a unit loaded first keeps its place in the cache. */
    public static final HashMap<String, Integer> adIndices = new HashMap<>();
    public static int retryAttempts;

    /**
     * Bound to the main looper, so the reload and the MaxInterstitialAd it creates run on the main
     * thread whichever thread posts the message.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), AdCache::reload);

    private AdCache() {}

    public static boolean hasCachedAds() {
        return !loadedInterstitials.isEmpty();
    }

    private static boolean reload(Message message) {
        // Returning false for other codes leaves them unhandled by this callback; returning true
        // marks the reload message as consumed.
        if (message.what != MSG_RELOAD) {
            return false;
        }
        // The message's obj must be an AdTimeoutMessage, because the cast sits outside the try
        // block.
        AdTimeoutMessage request = (AdTimeoutMessage) message.obj;
        try {
            MaxInterstitialAd ad = new MaxInterstitialAd(request.adUnitId, request.activity);
            // The relay, created with kind 1, hears the new ad's load result; the ad object itself
            // is not stored here.
            ad.setListener(new AdEventRelay(1, ad, request.activity));
            ad.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
