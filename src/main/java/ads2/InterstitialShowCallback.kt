/*
 * Sits between AdManager and the caller's AdEventCallback. Each event is forwarded to the target
 * when one is set, and the open event also records the show time on the manager.
 */
package ads2

import app.revenue.AdEventCallback
import com.google.android.gms.ads.AdValue

/**
 * The show callback of an interstitial that AdManager shows: it notes when the ad came on screen (the interval
 * rule counts from there) and hands the events on to the wrapped callback.
 */
class InterstitialShowCallback(@JvmField val adManager: AdManager?, @JvmField val target: AdEventCallback?) : AdEventCallback() {

    override fun onAdLoaded(id: String?) {
        target?.onAdLoaded(id)
    }

    override fun onAdImpression(id: String?) {
        target?.onAdClosed(id)
    }

    override fun onAdOpened() {
        // The manager is required here: a null manager throws before the target hears the open.
        // lastShownTime is wall-clock milliseconds.
        adManager!!.lastShownTime = System.currentTimeMillis()
        target?.onAdOpened()
    }

    override fun onAdMetadata(id: String?, state: Int) {
        target?.onAdShown(id, state)
    }

    override fun onAdEvent(id: String?, message: String?) {
        target?.onAdClicked(id, message)
    }

    /**
     * Paid events pass straight through with the AdValue unchanged.
     */
    override fun onPaidEvent(adValue: AdValue?) {
        target?.onPaidEvent(adValue)
    }
}
