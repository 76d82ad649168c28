/*
 * Drives the splash progress bar. startTimer starts the countdown; every TICK_MILLIS, onTick
 * writes the elapsed milliseconds into the shared progress and onto the bar, and onFinish hands
 * over to the callback.
 */
package com.google.android.orionstream.fragment

import android.os.CountDownTimer
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.Ref

/** Fills the splash screen's progress bar over [millisInFuture] and calls [onFinished] when the time is up. */
class ProgressTimer(
    val millisInFuture: Long,
    val progress: Ref.IntRef,
    val fragment: Fragment,
    val onFinished: () -> Unit
) : CountDownTimer(millisInFuture, TICK_MILLIS) {

    fun startTimer() {
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        // This is the elapsed time: for example, millisInFuture 3000 with 2400 left gives 600.
        progress.element = (millisInFuture - millisUntilFinished).toInt()
        fragment.view?.findViewById<ProgressBar>(R.id.loading)?.progress = progress.element
    }

    override fun onFinish() {
        onFinished()
    }

    companion object {
        const val TICK_MILLIS = 100L
    }
}
