/*
 * Checks isAdded first and drops the action if the fragment has left its activity, so a late
 * callback never touches views or the back stack. Kind 0 passes the player's binding views to
 * showError. Any other kind casts the fragment to BaseFragment and closes it.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import androidx.fragment.app.Fragment
import com.google.lib_common.base.BaseFragment
import views.hide
import views.show

/**
 * The player screens' actions that run on the main thread (MoviePlayWebFragment, TvPlayFragment).
 * Kind 0: the page reported through WebCallbackBridge that it cannot play; the player shows its error view,
 * whose buttons retry or switch the line (the only way the code has to that view).
 * Kind 1: the back button's interstitial has closed; the player leaves the stack.
 */
class ActivityLaunchAction(val fragment: Fragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        when (kind) {
            // A null binding, or a fragment of neither player type, makes kind 0 do nothing.
            0 -> when (fragment) {
                is MoviePlayWebFragment -> fragment.binding?.run { showError(movieWeb, loading, scrollView, layoutError) }
                is TvPlayFragment -> fragment.binding?.run { showError(movieWeb, loading, scrollView, layoutError) }
            }
            else -> (fragment as BaseFragment).closeFragment()
        }
    }

    /**
     * The web view is set INVISIBLE, so it keeps its layout space. The other three views go
     * through hide and show.
     */
    private fun showError(web: View, loading: View, scrollView: View, layoutError: View) {
        web.visibility = View.INVISIBLE
        loading.hide()
        scrollView.hide()
        layoutError.show()
    }
}
