/*
 * Maps each item's itemType to a layout registered with addItemType. Full binds are routed through
 * bindSectionHeader, so a subclass can take them over. A bind with a non-empty payload list goes
 * to the base adapter's partial bind.
 */
package app.ui.stream

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Base of the lists that mix their rows with native ad slots: each row's item type (an ad slot is one of them)
 * picks its layout. A list with section headers binds them in [bindSectionHeader].
 */
abstract class MultiTypeAdapter(data: MutableList<Any>?) : DataAdapter(0, data) {
    /**
     * Maps item type to layout id. An unregistered type gets 0 from SparseIntArray.get, so every
     * type must be registered before rows are created.
     */
    private val layouts = SparseIntArray()

    fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * Every item must implement MultiItemEntity, or this cast throws ClassCastException.
     */
    override fun getDefItemViewType(position: Int): Int = (data[position] as MultiItemEntity).itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = bindSectionHeader(holder, position)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) =
        convertPayloads(holder, position, payloads)

    open fun bindSectionHeader(helper: BaseViewHolder, position: Int) = super.onBindViewHolder(helper, position)

    open fun convertPayloads(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it takes the same path as the two-argument
        // bind.
        if (payloads.isEmpty()) bindSectionHeader(holder, position) else super.onBindViewHolder(holder, position, payloads)
    }
}
