/*
 * TopOn native-ad load listener for the background pool. A failure retries the same placement
 * through RetryRunnable, with a delay that grows with NativeAdManager's shared per-placement
 * count, and gives up after the tenth attempt. A success wraps the loaded ad into
 * NativeAdManager.pendingAds with a shared event listener. If the loader has no ad, it requests
 * again at once. The retry count for the placement is cleared after a success or a final failure.
 */
package ads2;

import android.content.Context;
import android.os.Handler;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.facebook.appevents.OooOOO_2;

import java.util.HashMap;

import app.revenue.AdEventCallback;
import app.revenue.NativeAdWrapper2;

import checks.Checks;

import okhttp3.internal.connection.PreloadedNativeListener;

public final class NativeAdLoadListener implements ATNativeNetworkListener {
    /**
     * Kept so onNativeAdLoaded can fetch the ad from the same loader that made the request.
     */
    public final ATNative nativeLoader;
    public final String placementId;
    public final Context context;
    public final AdEventCallback callback;

    public NativeAdLoadListener(ATNative nativeLoader, String placementId, Context context, AdEventCallback callback) {
        this.nativeLoader = nativeLoader;
        this.placementId = placementId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        Checks.checkNotNullParameter(error, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        int attempt = NativeAdManager.incrementRetry(this.placementId);
        String unitId = this.placementId;
        AdEventCallback adEventCallback = this.callback;
        // Delay is attempt * 300 ms: for example the 1st failure waits 300 ms and the 10th waits
        // 3000 ms; the 11th is reported instead.
        if (attempt <= 10) {
            new Handler().postDelayed(new RetryRunnable(this.context, unitId, adEventCallback, 1), ((long) attempt) * 300);
            return;
        }
        if (adEventCallback != null) {
            adEventCallback.onAdFailed("", error.getFullErrorInfo());
        }
        HashMap counts = NativeAdManager.retryCounts;
        if (counts.containsKey(unitId)) {
            counts.remove(unitId);
        }
    }

    @Override
    public final void onNativeAdLoaded() {
        // Created lazily and then shared by every pooled ad.
        if (NativeAdManager.eventListener == null) {
            NativeAdManager.eventListener = new PreloadedNativeListener();
        }
        NativeAd nativeAd = this.nativeLoader.getNativeAd();
        if (nativeAd != null) {
            nativeAd.setNativeEventListener(NativeAdManager.eventListener);
            NativeAdManager.pendingAds.add(new NativeAdWrapper2(nativeAd));
        } else {
            // A success with no ad is handled by a new request, which does not touch the retry
            // count.
            NativeAdManager.requestAd(this.context, this.callback, this.placementId);
        }
        NativeAdManager.retryCounts.remove(this.placementId);
    }
}
