/*
 * A base for ad callbacks in which every event method has an empty body, so any event can be sent
 * to any subclass and is ignored unless overridden. Many names cover the same kind of event
 * (loaded, failed, clicked, shown). They are separate methods, so overriding one does not catch
 * calls made to another.
 */
package app.revenue;

import com.google.android.gms.ads.AdValue;

/**
 * Base class of the ad callbacks: every event has a no-op default, a subclass overrides the ones it handles.
 * The loaders, providers and listeners call these members under the names their callers use.
 */
public abstract class AdEventCallback {
    public void onAdLoaded(String adUnitId) {}

    public void onLoaded(String adUnitId) {}

    public void onFinish(String adUnitId) {}

    public void onAdFailed(String adUnitId) {}

    public void onAdFailedToLoad(String adUnitId) {}

    public void onAdDismissed(String adUnitId) {}

    /**
     * There are two onAdOpened overloads, and a subclass must override the one its caller invokes,
     * with or without the unit id.
     */
    public void onAdOpened() {}

    public void onAdOpened(String adUnitId) {}

    public void onAdLeftApplication(String adUnitId) {}

    public void onAdClosed(String adUnitId) {}

    public void onAdClicked(String adUnitId) {}

    public void onClicked(String adUnitId) {}

    public void onAdDisplayed(String adUnitId) {}

    public void onDisplayed(String adUnitId) {}

    public void onShown(String adUnitId) {}

    public void onAdImpression(String adUnitId) {}

    public void onImpression() {}

    public void showAdDialog() {}

    public void onAdClicked(String adUnitId, String message) {}

    public void onAdError(String adUnitId, String message) {}

    public void onEvent(String adUnitId, String message) {}

    public void onAdEvent(String adUnitId, String message) {}

    public void onAdFailed(String adUnitId, String message) {}

    public void onAdLoadFailed(String adUnitId, String message) {}

    public void onLoadFailed(String adUnitId, String message) {}

    public void onAdDisplayFailed(String adUnitId, String message) {}

    public void onDisplayFailed(String adUnitId, String message) {}

    public void onShowFailed(String adUnitId, String message) {}

    /**
     * The int passed with shown, hidden and metadata events is handed through as it is; nothing in
     * this base reads it.
     */
    public void onAdShown(String adUnitId, int state) {}

    public void onAdHidden(String adUnitId, int state) {}

    public void onHidden(String adUnitId, int state) {}

    public void onAdMetadata(String adUnitId, int state) {}

    /**
     * Receives the value of a paid event from the Google Mobile Ads SDK; it is ignored unless a
     * subclass overrides this method.
     */
    public void onPaidEvent(AdValue adValue) {}
}
