/*
 * Binds a SortItem to its row holder: the icon, the title and the title colour.
 */
package com.google.android.orionstream.fragment.stream

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlavio.safe.orion.stream.R
import com.google.android.orionstream.bean.SortItem

// Fills a row of the sort dialog (kind 0); the order in use shows its selected icon and colour
class SortItemBindFunction(private val fragment: FeatureListFragment, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(row: Any?, item: Any?) {
        val holder = row as BaseViewHolder
        val sortItem = item as SortItem
        // A row counts as selected when its flag equals the fragment's current sortBy. Other rows
        // get iconNormal and white text.
        val selected = sortItem.flag == fragment.sortBy
        holder.setImageResource(R.id.icon, if (selected) sortItem.iconSelected else sortItem.iconNormal)
        holder.setText(R.id.title, sortItem.title)
        holder.setTextColorRes(R.id.title, if (selected) R.color.drop_menu_item_selected else R.color.white)
    }
}
