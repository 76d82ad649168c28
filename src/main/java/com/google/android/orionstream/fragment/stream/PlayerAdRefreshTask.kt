/*
 * A timer-driven ad reload for the player screens, posted to the main thread.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.fragment.BaseFragment
import java.util.TimerTask

/**
 * Reloads the native ad of a player screen on the main thread each time the fragment's timer fires
 * (kind 1: MoviePlayWebFragment, 3: TvPlayFragment; see AdFrameAction).
 */
class PlayerAdRefreshTask(val fragment: BaseFragment<*>, val adSlot: Int, val kind: Int) : TimerTask() {
    override fun run() {
        // A detached fragment has no activity, so this tick is dropped.
        val activity = fragment.activity ?: return
        // Kind 1 maps to AdFrameAction kind 2; every other kind, such as 3, maps to 3.
        activity.runOnUiThread { AdFrameAction(fragment, adSlot, if (kind == 1) 2 else 3).invoke() }
    }
}
