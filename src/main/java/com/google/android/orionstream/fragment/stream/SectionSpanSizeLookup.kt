/*
 * Gives each position of the home sections grid a span, based on the StreamSection at that adapter
 * position.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.orionstream.bean.StreamSection

// Spans of the other home sections version's grid ([kind] 1): section titles, footers and the header row take the
// full width, a title one cell, as in the home sections screen
class SectionSpanSizeLookup(private val fragment: HomeListFragment, private val kind: Int) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.sectionAdapter
        // Header views come first, so their count is subtracted. For example, with one header,
        // position 0 gives index -1, which has no item, so that row takes the full span count.
        val item = adapter?.getItemOrNull(position - adapter.headerLayoutCount) as StreamSection?
        return if (item == null || item.isHeader || item.isFooter) fragment.spanCount else 1
    }
}
