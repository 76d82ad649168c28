/*
 * Wraps BaseQuickAdapter with short aliases. items and dataList both give the base adapter's data,
 * setItems replaces it and addAll appends to it. The footer, empty view, load-more and click
 * helpers forward to the base adapter.
 */
package app.ui.stream

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Base of the app's list adapters (a BRVAH quick adapter of [layoutResId] rows), with the short names the
 * screens use for its load-more module, its footer and its items.
 */
abstract class DataAdapter(@LayoutRes layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    /**
     * Both getters return whatever the base adapter's data returns; changing that list through
     * them is not followed by any notify call here.
     */
    val items: MutableList<Any>
        get() = data

    val dataList: MutableList<Any>
        get() = data

    /** Shows these items (nulls dropped) in place of the current ones. */
    fun setItems(items: Collection<*>) {
        // filterNotNull builds a new list, so the caller's collection itself is not what the
        // adapter shows.
        setList(items.filterNotNull())
    }

    /** Adds these items (nulls dropped) after the current ones. */
    fun addAll(items: Collection<*>) {
        addData(items.filterNotNull())
    }

    fun setEmptyLayout(@LayoutRes layoutRes: Int) {
        setEmptyView(layoutRes)
    }

    /** Hears taps on the rows, by position. */
    fun setItemClickListener(listener: (Int) -> Unit) {
        setOnItemClickListener { _, _, position -> listener(position) }
    }

    /** The load-more module (the adapter must implement LoadMoreModule). */
    fun getLoadMore(): BaseLoadMoreModule = loadMoreModule

    fun getLoadMoreHelper(): BaseLoadMoreModule = loadMoreModule

    /** Shows the layout as the list's footer (e.g. the retry row after a failed first page). */
    fun setFooterLayout(@LayoutRes layoutRes: Int) {
        // The layout is inflated with the list as parent but not attached, so the root's layout
        // params from the XML apply.
        setFooterView(LayoutInflater.from(context).inflate(layoutRes, recyclerView, false))
    }

    /**
     * The footer container holds the footer views; this returns the first one, or null when no
     * footer was ever added.
     */
    fun getFooterView(): View? = footerLayout?.getChildAt(0)

    fun hasHeader(): Boolean = hasHeaderLayout()

    /** Runs the item click listener for the row at [position] (not counting the header). */
    fun onItemClick(position: Int, view: View) {
        // Passes the view and position to the base adapter's own setOnItemClick, as if the row had
        // been tapped.
        setOnItemClick(view, position)
    }
}
