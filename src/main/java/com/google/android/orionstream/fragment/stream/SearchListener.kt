/*
 * Each tap pushes a new StreamSearchFragment through the browse host's pushFragment.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View

// A tap on the browse host's search bar opens the search screen
class SearchListener(private val fragment: FeatureFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.pushFragment(StreamSearchFragment())
    }
}
