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
    public static AdEventCallback pendingCallback;
    public final LinkedBlockingDeque<MaxInterstitialAd> readyAds = new LinkedBlockingDeque<>();

    @Override
    public void loadAd(Activity activity, AdEventCallback handler, String placementId) {
        try {
            MaxInterstitialAd adRef = new MaxInterstitialAd(placementId, activity);
            adRef.setListener(new MaxInterstitialListener(this, adRef, handler));
            adRef.loadAd();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public boolean isAvailable() {
        if (AdCache.loadedInterstitials.isEmpty()) {
            return !readyAds.isEmpty();
        }
        return true;
    }

    @Override
    public void show(Activity activity, InterstitialShowCallback callback, String str) {
        MaxInterstitialAd next;
        if (this.readyAds.isEmpty() && AdCache.loadedInterstitials.isEmpty()) {
            callback.onAdEvent(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            return;
        }
        if (!AdCache.loadedInterstitials.isEmpty()) {
            ArrayList list = AdCache.loadedInterstitials;
            Collections.sort(list);
            LoadedInterstitial poll = (LoadedInterstitial) list.remove(0);
            if (poll != null) {
                AdTimeoutMessage timeoutInfo = new AdTimeoutMessage(activity, poll.getId());
                Message obtain = Message.obtain();
                obtain.what = AdCache.MSG_RELOAD;
                obtain.obj = timeoutInfo;
                AdCache.handler.sendMessageDelayed(obtain, 5000L);
                next = poll.getAd();
            } else {
                next = null;
            }
        } else {
            next = this.readyAds.poll();
        }
        if (next == null) {
            callback.onAdEvent(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        } else if (!next.isReady()) {
            callback.onAdEvent(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        } else {
            pendingCallback = callback;
            next.showAd();
        }
    }

    @Override
    public void clear() {
        this.readyAds.clear();
    }
}
