package ads2

import app.revenue.AdEventCallback
import com.google.android.gms.ads.AdValue

/**
 * The show callback of an interstitial that AdManager shows: it notes when the ad came on screen (the interval
 * rule counts from there) and hands the events on to the wrapped callback.
 */
class InterstitialShowCallback(@JvmField val view: AdManager?, @JvmField val target: AdEventCallback?) : AdEventCallback() {

    override fun onAdLoaded(id: String?) {
        (target as? AdEventCallback)?.onAdLoaded(id)
    }

    override fun onAdImpression(id: String?) {
        (target as? AdEventCallback)?.onAdClosed(id)
    }

    override fun onAdOpened() {
        (view as AdManager).lastShownTime = System.currentTimeMillis()
        (target as? AdEventCallback)?.onAdOpened()
    }

    override fun onAdMetadata(id: String?, state: Int) {
        (target as? AdEventCallback)?.onAdShown(id, state)
    }

    override fun onAdEvent(id: String?, message: String?) {
        (target as? AdEventCallback)?.onAdClicked(id, message)
    }

    override fun onPaidEvent(adValue: AdValue?) {
        (target as? AdEventCallback)?.onPaidEvent(adValue)
    }
}
