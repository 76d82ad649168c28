/*
 * Runs follow-up work once an interstitial ad callback returns a result, choosing the work by the
 * numeric type given at construction. The type decides which fragment class the target is cast to,
 * so the two must be paired correctly or the cast throws ClassCastException. The result string
 * itself is ignored.
 */
package com.google.android.orionstream.fragment

import android.view.View
import callbacks.AdCallback
import com.google.android.orionstream.fragment.stream.MoviePlayWebFragment
import com.google.android.orionstream.fragment.stream.TvPlayFragment
import com.google.android.orionstream.fragment.stream.TvPlayTouchCoroutine
import launcher.CoroutineLauncher
import views.ViewUtils

class AfterInterstitialAction(val target: BaseFragment<*>, val type: Int) : AdCallback() {
    override fun onResult(value: String) {
        // Type 0 ends the intro, 1 continues the splash, 2 reveals the movie web view, and any
        // other value reveals the TV web view.
        when (type) {
            0 -> {
                val fragment = target as IntroFragment
                fragment.finishIntro()
            }

            1 -> {
                val splashFragment = target as SplashFragment
                try {
                    // The splash step is posted to the main thread, and any exception it throws is
                    // printed rather than propagated.
                    kotlin.jvm.internal.MainThreadTasks.runOnMain(splashFragment, FragmentTask(splashFragment, 2))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val fragment = target as MoviePlayWebFragment
                // The web content stays hidden behind the loading view until the ad is dismissed,
                // so it is shown here and the loader hidden.
                fragment.binding!!.movieWeb.visibility = View.VISIBLE
                val loading = fragment.binding!!.loading
                ViewUtils.hide(loading)
            }

            else -> {
                val tvPlayFragment = target as TvPlayFragment
                tvPlayFragment.binding.movieWeb.visibility = View.VISIBLE
                val loading = tvPlayFragment.binding.loading
                ViewUtils.hide(loading)
                // Unlike the movie case, the TV case also starts a coroutine bound to the TV
                // fragment.
                CoroutineLauncher.launch(TvPlayTouchCoroutine(tvPlayFragment))
            }
        }
    }
}
