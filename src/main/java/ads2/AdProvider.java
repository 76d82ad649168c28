/*
 * Contract that every interstitial network adapter implements, so AdManager can load, check, show
 * and drop ads without knowing the network.
 */
package ads2;

import android.app.Activity;

import app.revenue.AdEventCallback;

/** An interstitial network behind {@link AdManager}: AdMob, MAX or TopOn, chosen by the config's mediation. */
public interface AdProvider {
    /** Loads one interstitial of the unit; the callback hears whether it loaded. */
    void loadAd(Activity activity, AdEventCallback callback, String adUnitId);

    /** Whether a loaded interstitial waits to be shown. */
    boolean isAvailable();

    /** Shows a loaded interstitial, or tells the callback that none could be shown. */
    void show(Activity activity, InterstitialShowCallback callback, String adUnitId);

    /** Drops the loaded interstitials. */
    void clear();

    /**
     * By default, destroying a provider just drops its loaded ads; a provider that holds more can
     * override this.
     */
    default void destroy() {
        clear();
    }
}
