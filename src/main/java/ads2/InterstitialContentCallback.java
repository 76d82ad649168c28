/*
 * Translates AdMob's full-screen content events for one pooled interstitial into calls on
 * InterstitialShowCallback, tagging each call with the ad's unit id. The pool and kind are kept
 * alongside but take no part in the forwarding.
 */
package ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Hands the full-screen events of a shown AdMob interstitial of the pool to the show callback. */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdPool pool;
    public final InterstitialShowCallback callback;
    public final InterstitialAd ad;
    public final int kind;

    public InterstitialContentCallback(InterstitialAdPool pool, InterstitialShowCallback callback, InterstitialAd ad, int kind) {
        this.pool = pool;
        this.callback = callback;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // onAdOpened goes first, so AdManager's show time is stamped before the loaded notice is
        // passed on.
        callback.onAdOpened();
        callback.onAdLoaded(ad.getAdUnitId());
    }

    @Override
    public void onAdImpression() {
        callback.onAdImpression(ad.getAdUnitId());
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked(ad.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal is reported as onAdMetadata with state 0, the same call
        // TopOnInterstitialListener makes on close, so both networks look alike to the show
        // callback.
        callback.onAdMetadata(ad.getAdUnitId(), 0);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show passes the SDK's error message along with the unit id.
        callback.onAdEvent(ad.getAdUnitId(), adError.getMessage());
    }
}
