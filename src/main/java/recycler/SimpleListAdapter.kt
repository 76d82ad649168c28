package recycler

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of rows of one layout: [bind] fills a row from its item; [click] gets the tapped row's view and item. */
open class SimpleListAdapter @JvmOverloads constructor(
    @LayoutRes layoutResId: Int,
    private val bind: ((BaseViewHolder, Any) -> Any?)? = null,
    private val click: ((View, Any) -> Any?)? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    init {
        if (click != null) {
            setOnItemClickListener { _, view, position -> click.invoke(view, getItem(position)) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bind?.invoke(holder, item)
    }

    fun addAll(items: Collection<*>) {
        addData(items.filterNotNull())
    }
}
