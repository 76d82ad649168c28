/*
 * Process-wide singleton that picks an interstitial provider to match the configured mediation
 * value, and starts interstitial loads through it. updateProvider must run before isAdReady,
 * because isAdReady dereferences the provider without a null check; showInterstitial runs it
 * first. Callbacks are collected in a deque without duplicates. The time since lastShownTime is
 * compared with a configured interval, which is fixed at 35 s for the review role.
 */
package ads2;

import android.app.Activity;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

import ads.AdCache;

import app.revenue.AdEventCallback;

public final class AdManager {
    public static final AdManager instance = new AdManager();
    public final HashMap adStates = new HashMap();
    public AdProvider provider;
    /**
     * Starts at 0, so the first interval check measures from the epoch and passes.
     */
    public long lastShownTime = 0;
    public final LinkedBlockingDeque callbacks = new LinkedBlockingDeque();

    public final boolean isIntervalElapsed() {
        long elapsed = System.currentTimeMillis() - this.lastShownTime;
        // The configured interval is bypassed for the review role.
        long interIntervalTs = UserRole.INSTANCE.isReview() ? 35000L : AwsConfig.INSTANCE.getSetting().getInterIntervalTs();
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        return elapsed >= interIntervalTs;
    }

    /**
     * Keeps the current provider when it matches the mediation value: the pool survives any value
     * except 1 and 2, Max only 1, and TopOn only 2. Otherwise it builds a new one, which drops
     * anything the old provider had queued.
     */
    public final void updateProvider() {
        if (provider != null) {
            int mediation = AwsConfig.INSTANCE.getMediation();
            AdProvider current = provider;
            if (current instanceof InterstitialAdPool) {
                if (mediation == 1 || mediation == 2) {
                    createProvider();
                }
            } else if (current instanceof MaxInterstitialProvider) {
                if (mediation != 1) {
                    createProvider();
                }
            } else if (current instanceof TopOnInterstitialProvider) {
                if (mediation != 2) {
                    createProvider();
                }
            }
        } else {
            createProvider();
        }
    }

    /**
     * Maps mediation 1 to Max and 2 to TopOn; 0 and any unknown value fall back to
     * InterstitialAdPool.
     */
    public final void createProvider() {
        int mediation = AwsConfig.INSTANCE.getMediation();
        if (mediation != 0) {
            if (mediation != 1) {
                if (mediation != 2) {
                    provider = new InterstitialAdPool();
                } else {
                    provider = new TopOnInterstitialProvider();
                }
            } else {
                provider = new MaxInterstitialProvider();
            }
        } else {
            provider = new InterstitialAdPool();
        }
    }

    /**
     * The adUnitId argument is not used; ads in the shared AdCache count as ready whatever the
     * provider is.
     */
    public final boolean isAdReady(String adUnitId) {
        if (AdCache.hasCachedAds()) {
            return true;
        }
        return provider.isAvailable();
    }

    public final void showInterstitial(Activity activity, AdEventCallback callback, String adUnitId) {
        AwsConfig awsConfig = AwsConfig.INSTANCE;
        if (awsConfig.isSubscribed()) return;

        updateProvider();

        // The deque keeps each callback at most once and never holds null.
        if (!callbacks.contains(callback) && callback != null) {
            callbacks.add(callback);
        }

        // The handler is created for each call, so it wraps this manager, the activity and the
        // caller's callback for this one load.
        provider.loadAd(activity, new AdEventHandler(0, this, activity, callback), adUnitId);
    }
}
