/*
 * Gives a row all AppHolder.spanCount cells when its view type is SpanLookup.AD_SLOT, and one cell
 * otherwise. For example, with spanCount 3 an ad takes a whole row by itself while other items sit
 * three to a row. Both aliases name this same class.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import base.AppHolder
import com.chad.library.adapter.base.BaseQuickAdapter

// A native ad row takes the whole width of the grid, any other row one cell (kind 0: movie details,
// 1: episode details; the cast lists and, under the other names below, the recommendations)
class CastSpanSizeLookup(private val adapter: BaseQuickAdapter<*, *>, private val kind: Int) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == SpanLookup.AD_SLOT) AppHolder.spanCount else 1
}

typealias RelationSpanLookup = CastSpanSizeLookup

typealias RelationSpanSizeLookup = CastSpanSizeLookup
