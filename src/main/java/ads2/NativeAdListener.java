package ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.analytics2.AdRevenueTracker;

import app.revenue.AdEventCallback;
import app.revenue.NativeAdWrapper;

import ads.InterstitialLoader;

/**
 * Composite listener for AdMob native ad events.
 * Implements both {@link NativeAd.OnNativeAdLoadedListener} (ad load success)
 * and {@link OnPaidEventListener} (paid event).
 *
 * <p>On ad loaded, the ad is wrapped and offered into a queue for later use.</p>
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    public final String adUnitId;

    /** May be {@code null} if the caller did not supply a callback. */
    public final AdEventCallback eventCallback;

    public NativeAdListener(String adUnitId, AdEventCallback eventCallback) {
        this.adUnitId = adUnitId;
        this.eventCallback = eventCallback;
    }

    public NativeAdListener(AdEventCallback callbackHandler, String adUnitId) {
        this.eventCallback = callbackHandler;
        this.adUnitId = adUnitId;
    }

    // -------------------------------------------------------------------------
    // NativeAd.OnNativeAdLoadedListener
    // -------------------------------------------------------------------------

    /**
     * Called when AdMob has successfully loaded a native ad.
     * The ad is wrapped in a {@link NativeAdWrapper} and queued, the unit's
     * retry count is dropped, and the callback notified.
     *
     * @param nativeAd the loaded native ad
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader.pendingAds.offer(new NativeAdWrapper(nativeAd));
        NativeAdLoader.requestCounts.remove(adUnitId);
        if (eventCallback != null) {
            eventCallback.onAdLoaded("");
        }
    }

    // -------------------------------------------------------------------------
    // OnPaidEventListener
    // -------------------------------------------------------------------------

    /**
     * Fired by the SDK when a paid event occurs.
     * Notifies the caller's {@link AdEventCallback} and reports the event through
     * {@link AdRevenueTracker}.
     *
     * @param adValue monetary value and currency of the event
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        if (eventCallback != null) {
            eventCallback.onPaidEvent(adValue);
        }
        // Response metadata is taken from the currently loaded interstitial ad
        InterstitialAd rawAd = InterstitialLoader.admobInterstitial;
        AdapterResponseInfo responseInfo = rawAd.getResponseInfo().getLoadedAdapterResponseInfo();
        AdRevenueTracker.reportAdImpression(adUnitId, 3, responseInfo, adValue);
    }
}
