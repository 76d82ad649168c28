/*
 * Shows watch-history entries as editable poster cards, with native ad rows mixed in. Types 0, 1
 * and 2 share one layout, and -100 holds an ad frame that is hidden or filled depending on
 * UserRole.isCPCUser. Each bind sizes the card from itemWidth, loads the cover and shows or hides
 * the delete icon from editMode. Taps on delete and on the cover both go to ClickHandler, in
 * different forms. The class is open, so subclasses can extend it.
 */
package app.adapter

import adloader.AdLoader2
import android.view.View
import android.widget.ImageView
import app.ui.stream.MultiTypeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.UiHelper
import ads2.NativeAdCallbackWrapper
import views.ViewUtils
import views.click
import click.ClickListener

open class WatchHistoryAdapter(val title: String, lists: ArrayList<Any>, val itemWidth: Int, val showHeader: Boolean):
    MultiTypeAdapter(lists) {
    /**
     * editMode is read only inside convert, so a change shows only in rows bound again afterwards.
     */
    @JvmField var editMode = false
    init {
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(2, R.layout.item_stream_editable)
        addItemType(1, R.layout.item_stream_editable)
        addItemType(0, R.layout.item_stream_editable)
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as WatchHistory
        addChildClickViewIds(R.id.cover)
        // -100 marks a native ad slot
        if (holder.itemViewType == -100){
            val frameLayout = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            if (!UserRole.isCPCUser()){
                ViewUtils.hide(frameLayout)
            } else {
                AdLoader2.loadAd(1001, NativeAdCallbackWrapper(this,frameLayout,1),frameLayout)
            }
            return
        }
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemWidth
        // The card is 1.7 times as tall as it is wide; for example, itemWidth 200 gives 200 + 140
        // = 340 pixels.
        layoutParams.height = (itemWidth + itemWidth * 0.7).toInt()
        val cover = holder.itemView.findViewById<ImageView>(R.id.cover)
        // Unlike the other adapters, loadImage is called even when cover is null, with null passed
        // as the URL.
        UiHelper.loadImage(cover, if (bean.cover != null) TmdbUrls.getSmallImageUrl(bean.cover) else null, R.drawable.img_movie_load, R.drawable.img_movie_load, ImageView.ScaleType.FIT_XY)
        holder.setText(R.id.name, bean.formatName)
        val delete = holder.getView<ImageView>(R.id.delete)
        // Both branches set the delete icon's visibility, so a recycled view never keeps the
        // previous row's state.
        if (editMode){
            ViewUtils.show(delete)
        }else {
            ViewUtils.hide(delete)
        }
        delete.click {
            // A delete tap passes code 0, this adapter, the entry and its holder.
            ClickHandler(0, this, bean, holder).invoke(it)
        }
        cover.setOnClickListener(ClickListener(ClickHandler(this, cover, bean), cover))
    }

    /** A tap on an entry's cover (ClickHandler case 1): the list's item click listener opens the entry. */
    fun onItemImageClick(position: Int, view: View) = onItemClick(position, view)
}
