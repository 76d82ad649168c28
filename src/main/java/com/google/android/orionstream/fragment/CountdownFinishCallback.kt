package com.google.android.orionstream.fragment

import android.widget.ProgressBar
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.Ref

/** End of the countdown of the other splash version: its progress bar shows the full time and its data is ready. */
class CountdownFinishCallback(val fragment: WelcomeFragment, val delay: Ref.LongRef) : () -> Unit {
    override fun invoke() {
        fragment.view?.findViewById<ProgressBar>(R.id.loading)?.progress = delay.element.toInt()
        fragment.dataReady = true
    }
}
