/*
 * Starts a fresh search on the search screen when its retry view is tapped.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View

// A tap on the retry view of a list screen (kind 3: the search screen searches again)
class FragmentClickAction(private val fragment: Any, private val kind: Int) : (View) -> Unit {
    /**
     * The cast requires fragment to be a StreamSearchFragment, whatever kind is.
     */
    override fun invoke(view: View) {
        (fragment as StreamSearchFragment).resetAndSearch()
    }
}
