package com.google.android.orionstream.fragment

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/** Fills the splash progress bar over [millisInFuture] and calls [onFinished] when the time is up. */
class ProgressTimer(
    val millisInFuture: Long,
    val progress: Ref.IntRef,
    val fragment: SplashFragment,
    val onFinished: () -> Unit
) : CountDownTimer(millisInFuture, TICK_MILLIS) {

    fun startTimer() {
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        progress.element = (millisInFuture - millisUntilFinished).toInt()
        if (!fragment.destroyed) {
            fragment.binding?.loading?.progress = progress.element
        }
    }

    override fun onFinish() {
        onFinished()
    }

    companion object {
        const val TICK_MILLIS = 100L
    }
}
