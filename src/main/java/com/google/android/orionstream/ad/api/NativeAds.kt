/*
 * The frame is created and passed to place before the load starts, so the caller can put it into a
 * layout while the ad loads. AdLoader2.loadAd then gets the slot, null and the frame.
 */
package com.google.android.orionstream.ad.api

import android.app.Activity
import adloader.AdLoader2
import com.google.android.orionstream.ad.template.StreamNativeAdView

// The native ad of a slot in a new frame that the caller places (the other episode details version)
object NativeAds {
    fun loadNativeAds(activity: Activity, slot: Int, place: (StreamNativeAdView) -> Unit) {
        val frame = StreamNativeAdView(activity)
        place(frame)
        AdLoader2.loadAd(slot, null, frame)
    }
}
