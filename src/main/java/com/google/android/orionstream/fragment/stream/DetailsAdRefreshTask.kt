/*
 * A TimerTask runs on the timer's own thread, so the work is posted to the activity's UI thread.
 * If the fragment has no activity when the timer fires, that tick is skipped. Any kind other than
 * 0 takes the episode branch and casts the fragment to EpisodeDetailsFragment.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.fragment.BindingFragment
import java.util.TimerTask

/**
 * Reloads the native ad of a details screen on the main thread each time the screen's timer fires
 * (kind 0: the movie details, see AdFrameAction; 2: the episode details, see DetailsAction).
 */
class DetailsAdRefreshTask(val fragment: BindingFragment<*>, val adSlot: Int, val kind: Int) : TimerTask() {
    override fun run() {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            if (kind == 0) {
                AdFrameAction(fragment, adSlot, 1).invoke()
            } else {
                DetailsAction(fragment as EpisodeDetailsFragment, adSlot, 2).invoke()
            }
        }
    }
}
