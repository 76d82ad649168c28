/*
 * Event listener attached to a TopOn native ad view. It reports impressions and clicks under the
 * placement id it was built with and ignores the video events.
 */
package ads2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

import app.revenue.AdEventCallback;

/** Hands the impression and click of a shown TopOn native ad to the slot's ad callback. */
public class NativeEventListener implements ATNativeEventListener {
    private final AdEventCallback callback;
    private final String placementId;

    public NativeEventListener(AdEventCallback callback, String placementId) {
        this.callback = callback;
        this.placementId = placementId;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
        // The callback may be null, in which case the impression is dropped.
        if (callback != null) {
            callback.onAdImpression(placementId);
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
        // As with impressions, a click is only reported when a callback was given.
        if (callback != null) {
            callback.onAdClicked(placementId);
        }
    }

    /**
     * Video start, end and progress are not reported, so a video native ad yields only impression
     * and click events.
     */
    @Override
    public void onAdVideoStart(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
    }
}
