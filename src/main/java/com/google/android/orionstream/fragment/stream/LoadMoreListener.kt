/*
 * Routes a list footer's load-more request to whichever screen created the listener.
 */
package com.google.android.orionstream.fragment.stream

import com.chad.library.adapter.base.listener.OnLoadMoreListener

// The list's footer came into view (kind 0: a person's filmography shows its next page of the credits it
// holds; 1: the next page of popular people is asked for)
class LoadMoreListener(val fragment: Any, val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore() {
        // Kind 0 passes an empty list with append true, so appendItems adds nothing new and can
        // only show what PersonDetailsFragment already holds in items. Any other kind goes to
        // PeopleListFragment.loadPage(true).
        if (kind == 0) {
            (fragment as PersonDetailsFragment).appendItems(ArrayList(), true)
        } else {
            (fragment as PeopleListFragment).loadPage(true)
        }
    }
}
