/*
 * Goes through the activity's OnBackPressedDispatcher, so registered back callbacks run before the
 * default back action.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View

/** The back arrow of the other section-list version: the screen leaves like the back key does. */
class BackClickHandler(val fragment: HomeSubListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
