/*
 * Forwards a cover tap to the adapter as the item's position in its data, together with the cover
 * view.
 */
package com.google.android.orionstream.adapter

import android.view.View
import android.widget.ImageView
import com.google.android.orionstream.bean.WatchHistory

class HistoryItemClick(
    private val adapter: WatchHistoryAdapter,
    private val cover: ImageView,
    private val item: WatchHistory?
) :Function1<View,Unit> {
    override operator fun invoke(view: View) {
        // The position stays -1 when the item is null, the data is empty, or indexOf finds no
        // match.
        var position = -1
        if (item != null && adapter.data.isNotEmpty()) {
            position = adapter.data.indexOf(item)
        }
        adapter.onItemImageClick(position, cover)
    }
}
