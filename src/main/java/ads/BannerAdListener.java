/*
 * Handles AdMob banner events for one AdView. Clicks and impressions are logged with the ad unit
 * id. A loaded banner is put into the container, or kept in BannerAdLoader.viewPool when no
 * container was given. Load failures are only validated and are not retried.
 */
package ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import views.ViewUtils;

import app.analytics2.AdRevenueTracker;

import app.revenue.AdEventCallback;

import checks.Checks;

public final class BannerAdListener extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final AdEventCallback listener;
    public final String adUnitId;

    public BannerAdListener(FrameLayout container, AdView adView, String adUnitId) {
        this.container = container;
        this.adView = adView;
        this.listener = null;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Each click is logged with this banner's unit id before any callback runs.
        AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), this.adUnitId);
        AdEventCallback callback = this.listener;
        if (callback != null) {
            callback.onAdClicked("");
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNull(loadAdError, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), this.adUnitId);
        AdEventCallback callback = this.listener;
        if (callback != null) {
            callback.onAdImpression("");
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdView adView = this.adView;
        FrameLayout frameLayout = this.container;
        // With a null container the loaded view is pooled for later use instead of being shown.
        if (frameLayout != null) {
            ViewUtils.clearParent(frameLayout);
            // Existing children are removed before adding, so the container holds only this
            // banner.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            if (this.listener != null) {
                this.listener.onAdLoaded("");
            }
        } else {
            BannerAdLoader.viewPool.add(adView);
        }
    }
}
