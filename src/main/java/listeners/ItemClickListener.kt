/*
 * Each load-more callback casts owner to FeatureListFragment and calls loadPage with its
 * currentPage and the flags false and true; any other owner throws ClassCastException.
 */
package listeners

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.orionstream.fragment.stream.FeatureListFragment

// Listener group whose kind picks the action; kind 25: the discover list's next page, behind the interstitial
class ItemClickListener(private val owner: Any, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore() {
        val fragment = owner as FeatureListFragment
        fragment.loadPage(fragment.currentPage, false, true)
    }
}
