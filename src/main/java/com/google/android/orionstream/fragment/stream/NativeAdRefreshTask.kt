/*
 * A TimerTask that moves from the timer thread to the main thread before reloading the ad into the
 * screen's adFrame.
 */
package com.google.android.orionstream.fragment.stream

import adloader.AdLoader2
import com.facebook.appevents.OooOOO_2
import java.util.TimerTask

/**
 * Reloads the native ad of the other movie details version on the main thread each time its timer fires
 * (kind 0), as DetailsAdRefreshTask does for the details screens.
 */
class NativeAdRefreshTask(val fragment: MovieDetailsFragment, val adSlot: Int, val kind: Int) : TimerTask() {
    override fun run() {
        // With no activity the fragment is detached, so this tick is dropped.
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            val binding = fragment.binding
            // These are checked again on the main thread because the view may be gone by the time
            // the posted block runs.
            if (binding != null && fragment.isAdded && !fragment.isRemoving) {
                AdLoader2.loadAd(adSlot, binding.adFrame, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
