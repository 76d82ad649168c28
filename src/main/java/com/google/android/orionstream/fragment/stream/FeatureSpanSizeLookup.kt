package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import config.LayoutConfig

// An ad row takes the whole width of the grid, a title one cell (kind 0: the discover list)
class FeatureSpanSizeLookup(private val fragment: FeatureListFragment, private val kind: Int) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.adapter?.getItemViewType(position) == -100) LayoutConfig.spanCount else 1
}
