/*
 * A BaseQuickAdapter whose row binding and click handling are supplied as lambdas after
 * construction.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of a choice list (one row layout): [onItemSelected] fills a row from its item (holder, item), and
 * [onItemDismissed] gets the tapped row (view, item).
 */
class ConfigViewModel(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    var onItemSelected: ((Any?, Any?) -> Any?)? = null
    var onItemDismissed: ((Any?, Any?) -> Any?)? = null

    init {
        // The click listener is set once in init and reads onItemDismissed at click time, so the
        // lambda can be set or replaced later.
        setOnItemClickListener { _, view, position -> onItemDismissed?.invoke(view, getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // If onItemSelected is unset, rows are left exactly as inflated.
        onItemSelected?.invoke(holder, item)
    }
}
