package ads2;

import android.content.Context;
import android.os.Handler;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.ad.template.StreamNativeAdView;

import java.util.HashMap;

import app.revenue.AdEventCallback;

import adunit.AdUnitIds;

import checks.Checks;

import base.AppHolder;

public final class StreamNativeAdListener2 implements ATNativeNetworkListener {

    public final ATNative adLoader;
    public final StreamNativeAdView adView;
    public final int position;
    public final Context context;
    public final String placementId;
    public final AdEventCallback listener;

    public StreamNativeAdListener2(ATNative adLoader, StreamNativeAdView adView, int position, Context context, String str, AdEventCallback adEventCallback) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.position = position;
        this.context = context;
        this.placementId = str;
        this.listener = adEventCallback;
    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        Checks.checkNotNullParameter(error, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdEventCallback globalListener = NativeAdManager.globalListener;
        int incrementRetry = NativeAdManager.incrementRetry(this.placementId);
        String str = this.placementId;
        AdEventCallback adEventCallback = this.listener;
        if (incrementRetry <= 10) {
            new Handler().postDelayed(new RetryRunnable(this.context, str, adEventCallback, 2), ((long) incrementRetry) * 300);
            return;
        }
        if (adEventCallback != null) {
            adEventCallback.onAdFailed("", error.getFullErrorInfo());
        }
        HashMap hashMap = NativeAdManager.retryCounts;
        if (hashMap.containsKey(str)) {
            hashMap.remove(str);
        }
    }

    @Override
    public final void onNativeAdLoaded() {
        AdEventCallback adEventCallback = NativeAdManager.globalListener;
        NativeAdManager.retryCounts.remove(this.placementId);
        NativeAd nativeAd = this.adLoader.getNativeAd();
        StreamNativeAdView streamNativeAdView = this.adView;
        if (streamNativeAdView != null) {
            AdEventCallback adEventCallback2 = this.listener;
            int i = this.position;
            String str = this.placementId;
            if (nativeAd != null) {
                streamNativeAdView.setVisibility(0);
                nativeAd.setNativeEventListener(new NativeEventListener(adEventCallback2, str));
                streamNativeAdView.OooO0O0(i, nativeAd);
                Context appContext = AppHolder.configHolder.getContext();
                String nativePlacementId = AdUnitIds.getNativePlacementId();
                Checks.checkNotNullValue(nativePlacementId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                NativeAdManager.requestAd(appContext, null, nativePlacementId);
                return;
            }
            NativeAdManager.requestStreamAd(i, this.context, adEventCallback2, streamNativeAdView, str);
            return;
        }
        if (nativeAd != null) {
            NativeAdManager.unboundAds.add(nativeAd);
        }
    }
}
