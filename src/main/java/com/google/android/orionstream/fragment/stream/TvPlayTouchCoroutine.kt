/*
 * A suspend function object that waits, then sends a synthetic down/up tap pair to the centre of
 * the fragment's movie WebView.
 */
package com.google.android.orionstream.fragment.stream

import android.os.SystemClock
import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs after the episode page is revealed (AfterInterstitialAction's TV case): once the page has had a moment to lay
 * out, it taps the middle of the WebView, so that the embedded player starts as if the user had touched it.
 */
class TvPlayTouchCoroutine(val fragment: TvPlayFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TOUCH_DELAY_MS)
        // Checked after the delay, because the binding may be gone by then; a fragment that is no
        // longer added gets no tap.
        val web = fragment.binding?.movieWeb ?: return
        if (!fragment.isAdded) return
        // dispatchTouchEvent takes view-local positions, so these are the centre of the view; for
        // example, a 1080×608 view is tapped at 540, 304.
        val x = web.width / 2f
        val y = web.height / 2f
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)
        // The up event is stamped 50 ms after the down so the pair reads as a short tap. Both
        // events are recycled after dispatch because obtain draws them from a shared pool.
        val up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0)
        web.dispatchTouchEvent(down)
        web.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
    }

    companion object {
        const val TOUCH_DELAY_MS = 1000L
    }
}
