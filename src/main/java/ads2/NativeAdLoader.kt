/*
 * Loads Google Mobile Ads native ads through AdLoader and routes their events to AdEventCallback
 * objects. loadNativeAd starts a load only while pendingAds holds fewer than two ads, and it hands
 * results to NativeAdListener and AdListenerAdapter. loadNativeAdIntoView instead shows the ad in
 * a given view as soon as it arrives. showQueuedAd takes one queued ad and points its paid events
 * at the shared adListener. requestCounts keeps a counter per ad unit.
 */
package ads2

import android.content.Context
import android.view.View
import com.facebook.appevents.OooOOO_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.orionstream.ad.template.StreamNativeAdView
import app.revenue.AdEventCallback
import app.revenue.NativeAdWrapper
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

object NativeAdLoader {

    /**
     * Maps each ad unit id, with null allowed as a key, to the value the next
     * incrementRequestCount call for it will return.
     */
    @JvmField
    val requestCounts = HashMap<String?, Int>()

    /**
     * Replaced on every loadNativeAd call that gets past the size check, so it holds only the
     * latest listener.
     */
    @JvmField
    var cachedLoadListener: AdListenerAdapter? = null
    /**
     * Bounded at two, matching the check in loadNativeAd: offer fails and put blocks once two ads
     * are held.
     */
    @JvmField
    val pendingAds = LinkedBlockingQueue<NativeAdWrapper>(2)
    /**
     * Shared by every ad shown through showQueuedAd, so paid events from any of those ads go to
     * the callback that was set most recently.
     */
    @JvmField
    var adListener: AdEventCallback? = null

    /**
     * Returns a count starting at 1 for each ad unit and stores that count plus one. For example,
     * the first call for an id returns 1 and stores 2, and the second call returns 2 and stores 3.
     */
    @JvmStatic
    fun incrementRequestCount(adUnitId: String?): Int {
        val count: Int
        if (requestCounts.containsKey(adUnitId)) {
            count = requestCounts[adUnitId]!!
            requestCounts[adUnitId] = count + 1
        } else {
            count = 1
            requestCounts[adUnitId] = 2
        }
        return count
    }

    @JvmStatic
    fun loadNativeAd(context: Context?, callback: AdEventCallback?, adUnitId: String) {
        // Skips the load when two ads are already waiting.
        if (pendingAds.size >= 2) {
            return
        }
        cachedLoadListener = AdListenerAdapter(context, callback, adUnitId)
        // context must be non-null, since the !! throws otherwise.
        AdLoader.Builder(context!!, adUnitId)
            .forNativeAd(NativeAdListener(adUnitId, callback))
            .withAdListener(cachedLoadListener!!).build()
            .loadAd(AdRequest.Builder().build())
    }


    @JvmStatic
    fun loadNativeAdIntoView(position: Int, context: Context, callback: AdEventCallback?, adView: StreamNativeAdView?, adUnitId: String, fromPool: Boolean) {
        // The ad is never queued. On arrival it gets a paid-event listener that forwards to
        // callback, is shown at position, and onAdLoaded is reported; other ad events go to
        // StreamNativeAdListener.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                ad.setOnPaidEventListener { callback?.onPaidEvent(it) }
                adView?.showAd(position, ad)
                callback?.onAdLoaded(adUnitId)
            }
            .withAdListener(StreamNativeAdListener(position, context, callback, adView, adUnitId, fromPool)).build().loadAd(AdRequest.Builder().build())
    }

    // Shows a preloaded ad from the queue, or reports that none is available
    @JvmStatic
    fun showQueuedAd(position: Int,callback: AdEventCallback?, adView: StreamNativeAdView?) {
        var ad: NativeAd? = null
        if (pendingAds.isNotEmpty()) {
            // poll returns the head or null. A wrapper whose loadedNativeAd is null is handled the
            // same as an empty queue.
            ad = pendingAds.poll()?.loadedNativeAd
        }

        // If an ad was taken but adView is null, the ad is dropped without a callback. If no ad
        // was taken, callback gets onAdEvent with an empty id.
        if (ad != null) {
            if (adView != null) {
                adListener = callback
                ad.setOnPaidEventListener { adListener?.onPaidEvent(it) }
                adView.visibility = View.VISIBLE
                adView.showAd(position, ad)
            }
        } else callback?.onAdEvent("", OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
    }

}
