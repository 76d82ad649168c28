/*
 * Helpers for movie details. Playing pushes a MoviePlayWebFragment onto the host navigator, and a
 * toast shows a string resource.
 */
package com.google.android.orionstream.fragment.stream

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.orionstream.bean.WatchHistory
import navigation.MainNavigator

// What the other movie details version calls to play a movie and to tell the user about a button: the app's
// movie player is a screen of the host's stack that takes the watch-history entry itself

fun WatchHistory.toPlayerItems(): WatchHistory = this

/**
 * Nothing happens when context is null or is not a MainNavigator. The player gets an empty Bundle
 * as its arguments.
 */
fun startActivity(context: Context?, history: WatchHistory) {
    val player = MoviePlayWebFragment(history)
    player.arguments = Bundle()
    (context as? MainNavigator)?.push(player)
}

/**
 * requireContext throws if the fragment is not attached, so this works only while it is.
 */
fun Fragment.showToast(@StringRes text: Int, duration: Int) {
    Toast.makeText(requireContext(), text, duration).show()
}
