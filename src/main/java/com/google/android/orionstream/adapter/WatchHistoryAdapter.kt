/*
 * Binds watch-history entries and native ad rows for a multi-type list adapter. Type -100 rows
 * hold a native ad frame, and types 0, 1 and 2 share one editable item layout sized from
 * itemWidth. The editable flag is read each time a row is bound, so toggling it only affects rows
 * bound afterwards. Cover taps go through HistoryItemClick, which calls back into
 * onItemImageClick.
 */
package com.google.android.orionstream.adapter

import ads2.NativeAdCallbackWrapper
import adloader.AdLoader2
import android.widget.ImageView
import app.adapter.ClickHandler
import app.adapter.WatchHistoryAdapter as MultiTypeListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.http.ImageUrls
import click.ClickListener
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.UiHelper
import views.ViewUtils

/**
 * A null data list becomes an empty one, and the entries are copied into a new ArrayList<Any>
 * before reaching the base adapter.
 */
class WatchHistoryAdapter(
    val sourceTag: String,
    data: ArrayList<WatchHistory>?,
    itemWidth: Int,
    val compact: Boolean
) : MultiTypeListAdapter(sourceTag, ArrayList<Any>(data.orEmpty()), itemWidth, compact) {
    var editable: Boolean = false
    init {
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(2, R.layout.item_stream_editable)
        addItemType(1, R.layout.item_stream_editable)
        addItemType(0, R.layout.item_stream_editable)
    }
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item, ad rows included, must be a WatchHistory, or this cast throws.
        item as WatchHistory
        addChildClickViewIds(R.id.cover)
        when (helper.itemViewType) {
            -100 -> {
                val adFrame = helper.getView<StreamNativeAdView>(R.id.ad_frame)
                // Users who are not CPC users get the ad frame hidden. Only CPC users trigger an
                // ad load into it.
                if (!UserRole.isCPCUser()) {
                    ViewUtils.hide(adFrame)
                } else {
                    AdLoader2.loadAd(1001, NativeAdCallbackWrapper(this, adFrame, 1), adFrame)
                }
            }
            else -> {
                val params = helper.itemView.layoutParams
                params.width = itemWidth
                // The height is 1.7 times the width. For example, an itemWidth of 200 gives 140 +
                // 200 = 340.
                params.height = (itemWidth * 0.7 + itemWidth).toInt()
                val cover = helper.itemView.findViewById<ImageView>(R.id.cover)
                UiHelper.loadImage(
                    cover,
                    item.cover?.let { ImageUrls.resolve(it) },
                    R.drawable.img_movie_load,
                    R.drawable.img_movie_load,
                    ImageView.ScaleType.FIT_XY
                )
                helper.setText(R.id.name, item.formatName)
                val delete: ImageView = helper.getView<ImageView>(R.id.delete)
                if (editable) {
                    ViewUtils.show(delete)
                } else {
                    ViewUtils.hide(delete)
                }
                ViewUtils.onClick(delete, ClickHandler(0, this, item, helper))
                // The position is looked up when the cover is tapped, not when the row is bound,
                // so it reflects the data list at tap time.
                cover.setOnClickListener(
                    ClickListener(HistoryItemClick(this, cover, item), cover)
                )
            }
        }
    }
}
