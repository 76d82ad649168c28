/*
 * Turns changes in a Mine list's adapter into a MineListChangeEvent on the default EventBus, so
 * listeners elsewhere learn whether that list has entries.
 */
package com.google.android.orionstream.fragment.stream

import analytics.MineListChangeEvent
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * Watches the adapter of a Mine list ([kind] 1: the watchlist of [fragment] WatchlistFragment or MineWatchlistFragment,
 * 0: the history of WatchHistoryFragment or MineHistoryFragment) and posts, after each change, whether the list has entries (see [MineListChangeEvent]).
 */
class MineListObserver(private val fragment: Any, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    /**
     * Only whole-data changes, inserts and removals post. Range changes and moves fall to the base
     * class, whose methods do nothing.
     */
    override fun onChanged() = post()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = post()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = post()

    private fun post() {
        // The concrete type is checked first. Only for other fragments does kind choose between
        // WatchlistFragment and WatchHistoryFragment.
        val items = when (fragment) {
            is MineWatchlistFragment -> fragment.historyAdapter?.items
            is MineHistoryFragment -> fragment.adapter?.items
            else -> if (kind == 1) (fragment as WatchlistFragment).adapter?.items else (fragment as WatchHistoryFragment).adapter?.items
        }
        // The event's first value is the reverse of kind: the watchlist (1) posts 0 and the
        // history posts 1. A missing adapter or list posts false.
        EventBus.getDefault().post(MineListChangeEvent(if (kind == 1) 0 else 1, items?.isNotEmpty() == true))
    }
}
