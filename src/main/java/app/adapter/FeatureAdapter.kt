/*
 * Binds FeatureTypeItemBean entries to movie-info cards and fills native ad rows through
 * AdLoader2. convert branches on the holder's view type. Type -100 gets an ad frame, and every
 * other type gets a card sized from itemWidth, filled with year, rating, type label, title and
 * cover, plus a click callback. displayMode is fixed at construction and decides, through
 * isMovieItem, which type label a card shows.
 */
package app.adapter

import adloader.AdLoader2
import ads2.NativeAdCallbackWrapper
import android.widget.ImageView
import android.widget.TextView
import app.ui.stream.MultiTypeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.UiHelper
import com.chad.library.adapter.base.module.LoadMoreModule
import text.StringUtils
import views.ViewUtils

open class FeatureAdapter(
    val label: String,
    val itemWidth: Int,
    val displayMode: Int,
    list: ArrayList<Any>
) : MultiTypeAdapter(list), LoadMoreModule {
    init {
        // Types 0, 1 and 2 share one card layout, so only -100 binds differently in convert.
        addItemType(-100, R.layout.view_list_native_ad);
        addItemType(1, R.layout.item_movie_info);
        addItemType(2, R.layout.item_movie_info);
        addItemType(0, R.layout.item_movie_info);
    }

    /**
     * Mode 0 decides per item by comparing mediaType with the OooOOO_2.OooO0Oo string, mode 2
     * marks every item as a movie, and any other mode marks none.
     */
    fun isMovieItem(bean: FeatureTypeItemBean): Boolean {
        return when (displayMode) {
            0 -> bean.mediaType == OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            2 -> true
            else -> false
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as FeatureTypeItemBean
        val itemView = holder.itemView
        if (holder.itemViewType == -100) {
            val frame: StreamNativeAdView = holder.getView(R.id.ad_frame)
            // Ad slot depends on the user role and the auto-load-more setting
            val type =
                if (UserRole.isCPCUser()) if (AwsConfig.setting.autoLoadMore) 1001 else 1004
                else 1003
            // The slot comes out as 1001 for CPC users with autoLoadMore on, 1004 for CPC users
            // with it off, and 1003 for everyone else; the wrapper receives this adapter and the
            // frame.
            AdLoader2.loadAd(
                type,
                NativeAdCallbackWrapper(this, frame, 4),
                frame
            )
        } else {
            val layoutParams = itemView.layoutParams
            layoutParams.width = itemWidth
            // Height is 1.8 times the width, e.g. itemWidth 200 gives 160 + 200 = 360.
            layoutParams.height = (0.8 * itemWidth + itemWidth).toInt()
            // year wins, and firstAirDate is used only when year is null; if both are null the
            // year view gets null text.
            var yearTime = bean.year ?: bean.firstAirDate
            // When the OooOOO_2.OooO0Oo string occurs, only the text before the index
            // ListHelper.indexOf reports for it is kept.
            if (yearTime != null && StringUtils.contains(yearTime, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), false)) {
                yearTime = yearTime.substring(0, ListHelper.indexOf(yearTime, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())))
            }
            var rate = bean.rate ?: ""
            // Ratings are cut or padded toward three characters: "7.85" becomes "7.8" and "7"
            // becomes "7.0", while a two-character or empty value is left as it is.
            if (rate.length > 2) rate = rate.substring(0, 3)
            else if (rate.length == 1) rate += ".0"
            var typeStr = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            if (isMovieItem(bean)) {
                typeStr = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            }
            holder.itemView.findViewById<TextView>(R.id.type)!!.setText(typeStr)
            val img = holder.itemView.findViewById<ImageView>(R.id.cover)
            val title = bean.title ?: bean.name
            holder.itemView.findViewById<TextView>(R.id.name)!!.setText(title)
            holder.itemView.findViewById<TextView>(R.id.year_times)!!.setText(yearTime)
            val rateView = holder.itemView.findViewById<TextView>(R.id.rate) as TextView
            // The rating view is hidden when the adjusted rating equals the OooOOO_2.OooO0Oo
            // string and is shown with that text otherwise.
            if (rate == OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())) ViewUtils.gone(rateView) else {
                ViewUtils.visible(rateView)
                rateView.text = rate
            }
            val coverUrl = bean.cover
            // A null cover passes a null URL; otherwise the cover path goes through
            // TmdbUrls.getSmallImageUrl first, with img_movie_load given for both drawable
            // arguments.
            UiHelper.loadImage(
                img,
                coverUrl?.let { TmdbUrls.getSmallImageUrl(it) },
                R.drawable.img_movie_load,
                R.drawable.img_movie_load,
                ImageView.ScaleType.CENTER_CROP
            )
            // The click callback receives code 2, then this adapter, then the bound bean.
            ViewUtils.setOnClick(itemView, ClickActionCallback(2, this, bean))
        }

    }
}
