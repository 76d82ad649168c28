/*
 * Lists a series' seasons as info cards, with native ad rows mixed in. getItemViewType chooses
 * each row's type: positions past the end of data and seasons whose type is -100 become ad rows,
 * and all others use type 4. convert loads an ad into ad rows without checking the user role.
 * Otherwise it fills in the name, rating, overview, air date and a cover that falls back to
 * featureBean.cover, and wires the play button to ClickActionCallback.
 */
package app.adapter

import adloader.AdLoader2
import android.widget.ImageView
import android.widget.TextView
import app.ui.stream.MultiTypeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.Season
import com.google.android.orionstream.bean.TVSeries
import com.google.android.orionstream.http.TmdbUrls
import com.noober.background.view.BLTextView
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.UiHelper
import ads.AdEventForwarder
import views.click

class SeasonAdapter(list: ArrayList<Any>, val featureBean: FeatureTypeItemBean): MultiTypeAdapter(list) {

    var tvSeries: TVSeries? = null
    init {
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(4, R.layout.item_tv_season_info)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val season = item as Season
        // -100 marks a native ad slot
        if (holder.itemViewType == -100){
            val frameLayout = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            // This adapter forwards ad events through AdEventForwarder rather than
            // NativeAdCallbackWrapper.
            AdLoader2.loadAd(1001,AdEventForwarder(frameLayout,1),frameLayout)
            return
        }
        val cover = holder.itemView.findViewById<ImageView>(R.id.cover)
        holder.itemView.findViewById<TextView>(R.id.name).text = season.name
        // A null or empty overview is replaced by fixed placeholder text.
        val overview = if (season.overview == null || season.overview == "") OooOOO_2.OooO0Oo(
            byteArrayOf(), byteArrayOf()) else season.overview
        holder.itemView.findViewById<TextView>(R.id.rate).text = season.vote_average.toString()
        holder.itemView.findViewById<TextView>(R.id.overview).text = overview
        holder.itemView.findViewById<TextView>(R.id.air_date).text = season.air_date
        // The season's own cover wins, and featureBean.cover is used only when it is null. If both
        // are null, no image is loaded.
        val path = if (season.cover == null) featureBean.cover else season.cover
        if (path != null) {
            UiHelper.loadImage(cover,TmdbUrls.getSmallImageUrl(path),R.drawable.img_movie_load,R.drawable.img_movie_load,ImageView.ScaleType.CENTER_CROP)
        }
        holder.itemView.findViewById<BLTextView>(R.id.play).click  {
            // The play tap passes code 1 with the adapter before the season, unlike the crew card,
            // which passes the item before the adapter.
            ClickActionCallback(1, this, season).invoke(it)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // A position beyond the last index is treated as an ad row without reading data. For
        // example, with 5 items, position 5 gives 4 < 5 and returns -100.
        if (data.size-1 < position) {
            return -100
        }
        // Every real item must be a Season; its own type field marks it as an ad slot when it
        // equals -100.
        val type = (data[position] as Season).type
        return if (type == -100) {
            -100
        } else 4
    }
}
