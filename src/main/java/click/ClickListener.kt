/*
 * Debounces clicks by elapsed realtime, which ignores wall-clock changes. It passes the clicked
 * view to the block, or the constructor's view when the click comes with none.
 */
package click

import android.os.SystemClock
import android.view.View

/**
 * Click listener of [view] that runs [block] with the clicked view, and ignores a click that comes
 * within [INTERVAL_MS] of the one before, so that a double tap opens a screen or an ad only once.
 */
class ClickListener(private val block: (View) -> Any?, private val view: View) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // The zero check lets the first click through. For example, clicks at 1000 ms and 1300 ms
        // run once; an ignored click does not move lastClickTime, so a third click at 1600 ms
        // runs, since 600 is at least 500.
        if (lastClickTime != 0L && now - lastClickTime < INTERVAL_MS) {
            return
        }
        lastClickTime = now
        block(v ?: view)
    }

    companion object {
        const val INTERVAL_MS = 500L
    }
}
