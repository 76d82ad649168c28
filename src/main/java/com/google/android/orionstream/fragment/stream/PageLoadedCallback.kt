/*
 * Receives a finished discover request for FeatureListFragment. It updates the fragment's adapter,
 * items and page counter, and closes the load-more footer in every case.
 */
package com.google.android.orionstream.fragment.stream

import com.facebook.appevents.ListHelper
import com.google.android.orionstream.aws.AwsConfig
import base.AppHolder

// Shows a page of discover results (kind 0): the first page replaces the list, later pages are added,
// and an empty page ends the paging
class PageLoadedCallback(
    private val kind: Int,
    private val fragment: FeatureListFragment,
    private val isRefresh: Boolean
) : (Any?, Any?) -> Unit {
    override fun invoke(success: Any?, list: Any?) {
        val adapter = fragment.adapter ?: return
        // Anything other than Boolean true counts as failure: the footer shows a failed load and
        // currentPage stays the same.
        if (success != true) {
            adapter.loadMoreModule.loadMoreFail()
            return
        }
        val results = list as List<*>
        fragment.items.addAll(results)
        // Rows come from ListHelper.catalogueWithAdSlots, using the grid's span count and the
        // configured visible rows. Only the raw results, not the rows, go into fragment.items.
        val rows = ListHelper.catalogueWithAdSlots(AppHolder.spanCount, AwsConfig.setting.visibleRows, results)
        // At currentPage 1 the list is replaced even without refresh. For example, a non-refresh
        // load at page 3 is appended and currentPage becomes 4.
        if (isRefresh || fragment.currentPage == 1) {
            adapter.setList(rows)
        } else {
            adapter.addData(rows)
        }
        if (results.isEmpty()) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        fragment.currentPage++
    }
}
