/*
 * One listener class serves both phases of a TopOn interstitial, and kind picks the phase. As a
 * load listener it puts the ad at the head of the provider's queue and reports load success or
 * failure. As a show listener, set by the provider just before showing, it reports click, open,
 * close and video errors. Every event outside its phase is ignored.
 */
package ads2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import app.revenue.AdEventCallback;

/**
 * The listener of a TopOn interstitial. Kind 0 hears its load: a loaded ad joins the provider's queue. Kind 1 hears
 * it being shown and hands the events to the show callback.
 */
public final class TopOnInterstitialListener implements ATInterstitialListener {
    public final TopOnInterstitialProvider provider;
    public final ATInterstitial interstitial;
    public final AdEventCallback callback;
    public final String adUnitId;
    public final int kind;

    public TopOnInterstitialListener(TopOnInterstitialProvider provider, ATInterstitial interstitial, AdEventCallback callback, String adUnitId, int kind) {
        this.provider = provider;
        this.interstitial = interstitial;
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void onInterstitialAdLoaded() {
        if (kind == 0) {
            // addFirst puts the newest ad at the head, and the provider's poll takes from the
            // head, so the most recently loaded ad is shown first.
            provider.readyAds.addFirst(interstitial);
            // The ad is queued even when there is no callback; only the notice is skipped.
            if (callback != null) {
                callback.onAdLoaded(adUnitId);
            }
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        if (kind == 0 && callback != null) {
            callback.onAdLoadFailed(adUnitId, adError.getFullErrorInfo());
        }
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo adInfo) {
        // The show-phase methods call the callback without a null check, so a kind 1 listener must
        // be built with a callback.
        if (kind == 1) {
            callback.onAdClicked(adUnitId);
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo adInfo) {
        if (kind == 1) {
            // Opening is reported before the loaded notice, so the show time is stamped first, as
            // in the AdMob content callback.
            callback.onAdOpened();
            callback.onAdLoaded(adUnitId);
        }
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo adInfo) {
        if (kind == 1) {
            // Close is reported as onAdMetadata with state 0.
            callback.onAdMetadata(adUnitId, 0);
        }
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        // A video error during the show goes out as onAdEvent with the SDK's full error text.
        if (kind == 1) {
            callback.onAdEvent(adUnitId, adError.getFullErrorInfo());
        }
    }
}
