package ads2;

import android.app.Activity;
import android.os.Message;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

import ads.AdCache;

import app.revenue.AdEventCallback;
import app.revenue.AdTimeoutMessage;
import app.revenue.LoadedInterstitial;

/**
 * Interstitial ad provider backed by pre-loaded AdMob interstitials.
 *
 * <p>Newly loaded ads are put at the front of a deque, so the most recently
 * loaded ad is shown first. Ads held by {@link AdCache} take precedence
 * when it has any.</p>
 */
public final class InterstitialAdPool implements AdProvider {

    /**
     * Pool of pre-loaded interstitial ads.
     * {@link InterstitialLoadCallback} prepends newly loaded ads.
     */
    public final LinkedBlockingDeque<InterstitialAd> cachedAds =
            new LinkedBlockingDeque<>();

    @Override
    public void loadAd(Activity activity, AdEventCallback callback, String adUnitId) {
        try {
            InterstitialAd.load(
                    activity,
                    adUnitId,
                    new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, callback, adUnitId)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isAvailable() {
        return AdCache.hasCachedAds() || !cachedAds.isEmpty();
    }

    @Override
    public void show(Activity activity, InterstitialShowCallback callback, String adUnitId) {
        InterstitialAd adToShow;

        if (!cachedAds.isEmpty() || AdCache.hasCachedAds()) {
            if (AdCache.hasCachedAds()) {
                ArrayList pool = AdCache.loadedInterstitials;
                Collections.sort(pool);
                LoadedInterstitial wrapper = (LoadedInterstitial) pool.remove(0);
                adToShow = null;
                if (wrapper != null) {
                    // Post a delayed message for the taken ad on the cache manager's handler
                    AdTimeoutMessage timeoutMsg = new AdTimeoutMessage(activity, wrapper.getAdUnitId());
                    Message msg = Message.obtain();
                    msg.what = AdCache.MSG_RELOAD;
                    msg.obj = timeoutMsg;
                    AdCache.handler.sendMessageDelayed(msg, 5000L);
                    adToShow = wrapper.getAd();
                }
            } else {
                adToShow = cachedAds.poll();
            }

            if (adToShow == null) {
                callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                return;
            }

            adToShow.setFullScreenContentCallback(
                    new InterstitialContentCallback(this, callback, adToShow, 0)
            );
            adToShow.setOnPaidEventListener(callback::onPaidEvent);
            adToShow.show(activity);
        } else {
            callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void clear() {
        cachedAds.clear();
    }
}
