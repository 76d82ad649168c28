/*
 * A deferred call that hands the chosen history entry, null included, to
 * MineHistoryFragment.onHistoryClick.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.WatchHistory

// Opens an entry of the history list (MineHistoryFragment) once the interstitial before it is done (DispatchAction case 5)
class HistoryItemAction(private val fragment: MineHistoryFragment, private val item: WatchHistory?) : () -> Unit {
    override fun invoke() = fragment.onHistoryClick(item)
}
