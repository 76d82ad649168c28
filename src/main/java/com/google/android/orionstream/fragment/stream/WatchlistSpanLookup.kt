/*
 * The adapter is read on every call, so spans follow the list as it changes. A null adapter makes
 * every position one cell.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import base.AppHolder
import com.facebook.appevents.ListHelper

/** Span sizes of the watchlist grid of [fragment] ([kind] 4): a native-ad slot takes the whole row, a title one cell. */
class WatchlistSpanLookup(private val fragment: WatchlistFragment, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.adapter?.getItemViewType(position) == ListHelper.AD_SLOT) AppHolder.spanCount else 1
}
