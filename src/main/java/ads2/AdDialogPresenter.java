/*
 * A Runnable that shows the unit's interstitial through AdManager's current provider. It wraps the
 * handler in an InterstitialShowCallback so that the show time is noted.
 */
package ads2;

import android.app.Activity;

/** Shows the interstitial of the unit once the loading mask has closed. */
public final class AdDialogPresenter implements Runnable {
    public final AdManager adManager;
    public final Activity activity;
    public final String adUnitId;
    public final AdEventHandler handler;

    public AdDialogPresenter(AdManager adManager, Activity activity, String adUnitId, AdEventHandler handler) {
        this.adManager = adManager;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.handler = handler;
    }

    @Override
    public void run() {
        adManager.provider.show(activity, new InterstitialShowCallback(adManager, handler), adUnitId);
        // The handler is told to show its ad dialog right after the show request, without waiting
        // for the provider's callbacks.
        handler.showAdDialog();
    }
}
