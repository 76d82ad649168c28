package ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.appevents.OooOOO_2;

import java.util.HashMap;

import app.analytics2.AdRevenueTracker;

import app.revenue.AdEventCallback;

/**
 * Listens to MAX interstitial lifecycle events and routes them to registered callbacks.
 * Holds a reference to the parent {@link MaxInterstitialProvider}, whose ready-ad queue
 * receives the ad on load, and to the specific {@link MaxInterstitialAd} instance being tracked.
 */
public final class MaxInterstitialListener implements MaxAdListener {

    /** Parent provider that holds the ready-ad queue. */
    public final MaxInterstitialProvider provider;

    /** The AppLovin SDK ad object this listener is attached to. */
    public final MaxInterstitialAd interstitialAd;

    /**
     * Optional caller callback for load events.
     * May be null; all invocations are null-guarded.
     */
    public final AdEventCallback eventCallback;

    /**
     * Creates a listener bound to the given {@link MaxInterstitialAd} instance.
     *
     * @param provider      parent provider holding the ready-ad queue
     * @param interstitialAd the SDK ad object this listener is attached to
     * @param callback      optional caller callback; may be null
     */
    public MaxInterstitialListener(MaxInterstitialProvider provider, MaxInterstitialAd interstitialAd, AdEventCallback callback) {
        this.provider = provider;
        this.interstitialAd = interstitialAd;
        this.eventCallback = callback;
    }

    // -------------------------------------------------------------------------
    // MaxAdListener
    // -------------------------------------------------------------------------

    @Override
    public void onAdClicked(MaxAd ad) {
        if (MaxInterstitialProvider.pendingCallback != null) {
            MaxInterstitialProvider.pendingCallback.onAdClicked(ad.getAdUnitId());
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (MaxInterstitialProvider.pendingCallback != null) {
            MaxInterstitialProvider.pendingCallback.onAdEvent(ad.getAdUnitId(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (MaxInterstitialProvider.pendingCallback != null) {
            MaxInterstitialProvider.pendingCallback.onAdOpened();
        }
        if (MaxInterstitialProvider.pendingCallback != null) {
            MaxInterstitialProvider.pendingCallback.onAdLoaded(ad.getAdUnitId());
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (MaxInterstitialProvider.pendingCallback != null) {
            MaxInterstitialProvider.pendingCallback.onAdMetadata(ad.getAdUnitId(), 0);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (eventCallback != null) {
            eventCallback.onAdLoadFailed(adUnitId, error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Put this SDK instance at the front of the ready queue
        provider.readyAds.addFirst(interstitialAd);
        if (eventCallback != null) {
            eventCallback.onAdLoaded(ad.getAdUnitId());
        }
        String adUnitId = ad.getAdUnitId();
        double revenue = ad.getRevenue();
        String precision = ad.getRevenuePrecision();
        try {
            String revenueStr = OooOOO_2.OooO0Oo(new byte[]{},
                    new byte[]{});
            if (revenue > 0.0) {
                revenueStr = Double.toString(revenue);
                int maxLen = 6;
                if (revenueStr.length() > maxLen) {
                    revenueStr = revenueStr.substring(0, maxLen);
                }
            }
            HashMap<String, String> params = new HashMap<>();
            params.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), adUnitId);
            params.put(OooOOO_2.OooO0Oo(new byte[]{},
                    new byte[]{}), revenueStr);
            params.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), precision);
            AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
