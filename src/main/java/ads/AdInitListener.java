/*
 * Completion listener handed to the Mobile Ads initialization; it only records which start-up it
 * belongs to.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Hears the end of the ad SDK's start-up: at launch (first) and again after the config switched the mediation. The
 * interstitials are loaded by their own callers, so nothing waits on it.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final boolean first;

    public AdInitListener(boolean first) {
        this.first = first;
    }

    /**
     * Nothing is done with the status, so an initialization result, successful or not, changes no
     * state here.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
