/*
 * A function object that holds a tap until later: invoking it passes the stored entry, which may
 * be null, to the fragment's onHistoryClick.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.WatchHistory

// Opens an entry of the watchlist (MineWatchlistFragment) once the interstitial before it is done (DispatchAction's last case)
class WatchlistItemAction(private val fragment: MineWatchlistFragment, private val item: WatchHistory?) : () -> Unit {
    override fun invoke() = fragment.onHistoryClick(item)
}
