/*
 * Puts the loading empty view back on the adapter first, so the list shows progress while loadPage
 * fetches currentPage again. A null adapter skips only that first step.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.evlavio.safe.orion.stream.R

// The retry button under a discover list whose first page failed (kind 1): loads that page again
class CustomClickListener(val fragment: FeatureListFragment, val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        fragment.adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        fragment.loadPage(fragment.currentPage, false, false)
        return Unit
    }
}
