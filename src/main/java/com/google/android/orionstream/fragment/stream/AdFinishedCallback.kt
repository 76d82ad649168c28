/*
 * Passes the page number and refresh flag, captured when the callback was built, unchanged to
 * fetchPage.
 */
package com.google.android.orionstream.fragment.stream

// Loads the page once the interstitial before it has closed
class AdFinishedCallback(
    private val fragment: FeatureListFragment,
    private val page: Int,
    private val isRefresh: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.fetchPage(page, isRefresh)
    }
}
