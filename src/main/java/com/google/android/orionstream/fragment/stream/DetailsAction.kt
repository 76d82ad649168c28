/*
 * An Action that, depending on kind, reposts itself as kind 1 through MainThreadTasks.runOnMain,
 * opens the episode entry from the fragment's watch history in the MainActivity host, or loads an
 * ad into the fragment's binding.
 */
package com.google.android.orionstream.fragment.stream

import adloader.AdLoader2
import com.evlavio.safe.orion.stream.activity.MainActivity
import action.Action as Action2

class DetailsAction(
    fragment: EpisodeDetailsFragment,
    position: Int,
    val kind: Int,
) : Action2 {
    val fragment: EpisodeDetailsFragment
    val position: Int

    override fun invoke(): Unit {
        // 0 hands an action of kind 1 to the fragment, 1 opens the episode, any other value shows the ad
        when (kind) {
            // Kind 0 does no work itself; the new action keeps the same fragment and position, so
            // the later kind-1 run opens the same entry.
            0 -> kotlin.jvm.internal.MainThreadTasks.runOnMain(fragment, DetailsAction(fragment, position, 1))

            // The cast throws if the context is null or not a MainActivity, and unlike the ad
            // branch nothing catches it here.
            1 ->
                (fragment.context as MainActivity).openFragment(
                    okhttp3.internal.connection.EpisodeDetailsFactory.forHistory(fragment.watchHistory, position),
                )

            else -> {

                try {
                    // Throws NullPointerException once the view binding is gone, which the catch
                    // turns into a printed stack trace instead of a crash.
                    fragment.binding!!
                    val fragmentLive: Boolean =
                        run<Boolean> {
                            fragment.isAdded && !fragment.isRemoving && !fragment.isDetached
                        }
                    // Loads the ad only while the fragment is attached and not being removed, so a
                    // late run leaves a dying view alone.
                    if (fragmentLive) {
                        AdLoader2.loadAd(
                            position,
                            fragment.binding!!.adFrame,
                            com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return Unit
    }

    init {
        this.fragment = fragment
        this.position = position
    }
}
