/*
 * Hands the click straight to the fragment's popBack. The clicked view is not used.
 */
package com.google.android.orionstream.fragment

import android.view.View

/** The back icon of WebViewFragment's title bar: the screen leaves its host's stack. */
class WebViewBackListener(val fragment: WebViewFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.popBack()
    }
}
