/*
 * Decides, when run, how to present an interstitial for one placement. It normalises the placement
 * name and asks AdManager whether the ad unit is ready, starting a load when it is not. It then
 * shows the ad at once, shows it after a delay through a dialog on the UI thread, or reports that
 * nothing was shown. The AdEventHandler built in run receives the events of whichever path is
 * taken.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;

import ads2.AdDialogPresenter;
import ads2.AdEventHandler;
import ads2.AdManager;
import ads2.InterstitialShowCallback;

import app.revenue.AdActivityRunnable;

import dialogs.AdDialogHolder;

import callbacks.AdCallback;

public final class AdDisplayRunnable
        implements Runnable {

    public final String placementName;
    public final Activity activity;
    public final String adUnitId;
    /**
     * When true, showing also needs AdManager.isIntervalElapsed() to return true; when false,
     * readiness alone is enough.
     */
    public final boolean canShowDialog;
    /**
     * A positive value sends the show through AdDialogPresenter and AdActivityRunnable; zero or a
     * negative value shows the ad directly.
     */
    public final long delayMs;
    public final AdCallback callback;

    public AdDisplayRunnable(long delayMs, Activity activity, AdCallback callback, String placementName, String adUnitId, boolean canShowDialog) {
        this.placementName = placementName;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.canShowDialog = canShowDialog;
        this.delayMs = delayMs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The stripped name is kept in a one-element array, which is handed to AdEventHandler
        // together with placement, which may be replaced below.
        String[] strippedPlacement = new String[]{this.placementName.replace(
                com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{}), "")};
        String placement = strippedPlacement[0];
        // If the stripped name contains one marker string, it is swapped for one of two fixed
        // names, chosen by whether it also contains a second marker.
        if (placement.contains(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                new byte[]{}))) {
            if (placement.contains(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                    new byte[]{}))) {
                placement = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{});
            } else {
                placement = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{});
            }
        }
        AdManager adManager = AdManager.instance;
        AdEventHandler provider = new AdEventHandler(1, this, strippedPlacement, placement);
        // Runs before the readiness check and before adManager.provider is read for loading or
        // showing.
        adManager.updateProvider();
        String unitId = this.adUnitId;
        boolean isAdReady = adManager.isAdReady(unitId);
        Activity activity = this.activity;
        // A load is only started here; isAdReady stays false for this run, so control reaches the
        // final else and no show is tried.
        if (!isAdReady) {
            adManager.provider.loadAd(activity, null, unitId);
        }
        // Example: a ready ad with canShowDialog false shows whatever the interval; a ready ad
        // with canShowDialog true shows only once the interval has elapsed.
        if (isAdReady && (!this.canShowDialog || adManager.isIntervalElapsed())) {
            long delay = this.delayMs;
            if (delay > 0) {
                AdDialogPresenter adDialogPresenter = new AdDialogPresenter(adManager, activity, unitId, provider);
                // A dialog still held from an earlier presentation is dismissed if it is showing,
                // and the holder is cleared before the new delayed presentation is posted.
                Dialog currentDialog = AdDialogHolder.currentDialog;
                if (currentDialog != null) {
                    if (currentDialog.isShowing()) {
                        currentDialog.dismiss();
                    }
                    AdDialogHolder.currentDialog = null;
                }
                // Posted with runOnUiThread because dialogs must be handled on the UI thread; the
                // runnable gets the delay.
                activity.runOnUiThread(new AdActivityRunnable(activity, adDialogPresenter, delay));
            } else {
                // No delay, so the provider shows the ad immediately, and InterstitialShowCallback
                // reports back to the same handler.
                adManager.provider.show(activity, new InterstitialShowCallback(adManager, provider), unitId);
            }
        } else {
            // Reached when the ad is not ready or the interval has not elapsed: the handler's
            // onAdClicked receives the unit id and a fixed string instead of a show.
            provider.onAdClicked(unitId, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        }
    }
}
