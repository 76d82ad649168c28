/*
 * Reads each position's view type from the adapter of the grid this lookup serves, and gives the
 * special types the full span count.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Column span of the rows of a fragment's poster grid: a native-ad slot, the header, the footer, the
 * load-more row and the empty view take the full width, every other row one column. [owner] is the
 * fragment whose grid uses this lookup; [kind] tells the fragments apart.
 */
class SpanLookup(private val owner: Any, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    private var list: RecyclerView? = null

    override fun getSpanSize(position: Int): Int {
        // The grid is found once by searching the owner's view tree, then cached. Until the view
        // exists, every position gets 1. owner must be a Fragment.
        val recyclerView = list ?: findList((owner as Fragment).view)?.also { list = it } ?: return 1
        val manager = recyclerView.layoutManager as GridLayoutManager
        // For example, with 3 columns an AD_SLOT row takes 3 cells and a poster takes 1.
        return when (recyclerView.adapter?.getItemViewType(position)) {
            AD_SLOT, BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.LOAD_MORE_VIEW, BaseQuickAdapter.EMPTY_VIEW -> manager.spanCount
            else -> 1
        }
    }

    /** The grid in the fragment's views whose layout uses this lookup. */
    private fun findList(view: View?): RecyclerView? {
        // The match is by identity with this lookup, so another grid in the same view tree is not
        // picked. The search goes depth-first through the children.
        if (view is RecyclerView && (view.layoutManager as? GridLayoutManager)?.spanSizeLookup === this) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        const val AD_SLOT = -100
    }
}
