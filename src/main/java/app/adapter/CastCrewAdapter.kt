/*
 * Binds cast and crew entries into fixed-width cards in a multi-type list, with native ad rows
 * mixed in. Types 0 and 1 share the card layout, and type -100 holds an ad frame. For ad rows,
 * convert either hides the frame or asks AdLoader2 to fill it, depending on UserRole.isCPCUser.
 * For other rows it sizes the card from itemWidth and builds a caption from up to three known_for
 * titles, falling back to character. It then loads the profile image and routes taps through
 * ClickActionCallback.
 */
package app.adapter

import adloader.AdLoader2
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.TextCut
import app.ui.stream.MultiTypeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.UiHelper
import ads2.NativeAdCallbackWrapper
import com.chad.library.adapter.base.module.LoadMoreModule
import views.ViewUtils
import views.click
import text.StringUtils

class CastCrewAdapter(val itemWidth: Int, val title: String, dataL:ArrayList<Any>):
    MultiTypeAdapter(dataL), LoadMoreModule {
    init {
        addItemType(0, R.layout.item_stream_cast)
        addItemType(1, R.layout.item_stream_cast)
        addItemType(-100, R.layout.view_list_native_ad)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast runs before the view-type check, so every item, ad slots included, must be a
        // CastCrew.
        val crew = item as CastCrew
        // -100 marks a native ad slot
        if (holder.itemViewType == -100){
            val frameLayout = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            if (!UserRole.isCPCUser()){
                ViewUtils.hide(frameLayout)
            } else {
                // The placement id depends on AwsConfig.setting.autoLoadMore: 1001 when it is on,
                // 1004 otherwise. The wrapper receives this adapter and the frame it fills.
                AdLoader2.loadAd(if(AwsConfig.setting.autoLoadMore) 1001 else 1004 , NativeAdCallbackWrapper(this,frameLayout,2),frameLayout)
            }
            return
        }
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemWidth
        // The card is 1.2 times as tall as it is wide; for example, itemWidth 300 gives 300 + 60 =
        // 360 pixels.
        layoutParams.height = (itemWidth + itemWidth * 0.2).toInt()
        var movie = ""
        if (crew.known_for != null && !crew.known_for.isEmpty()){
            val l =
                if (crew.known_for.size > 3) crew.known_for.subList(0, 3) else crew.known_for
            for (itemBean in l) {
                // A name is preferred over a title, and an entry with neither adds nothing.
                if (!itemBean.name.isNullOrEmpty()){
                    movie = StringUtils.join(movie,itemBean.name,"")
                } else if (!itemBean.title.isNullOrEmpty()){
                    movie = StringUtils.join(movie,itemBean.title,"")
                }
            }
        }
        // drop the trailing separator
        if (StringUtils.contains(movie, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), false)) movie = TextCut.dropLast(movie, 1, 0)
        // If no known_for entry gave text, the character is shown instead, or an empty string when
        // it is null.
        if (movie.isEmpty()) movie = crew.character ?: ""
        holder.itemView.findViewById<TextView>(R.id.character).text = movie
        holder.itemView.findViewById<TextView>(R.id.name).text = crew.name
        val img = holder.itemView.findViewById<ImageView>(R.id.cover)
        // The avatar is a fixed 80dp square whatever itemWidth is.
        img.layoutParams.width = UiHelper.dpToPx(80)
        img.layoutParams.height = UiHelper.dpToPx(80)
        if (crew.profile_path != null) {
            UiHelper.loadImage(img,TmdbUrls.getSmallImageUrl(crew.profile_path),R.drawable.img_cast_load,R.drawable.img_cast_load,ImageView.ScaleType.CENTER_CROP)
        } else {
            // Setting the placeholder explicitly replaces any image left over from the row this
            // view showed before it was recycled.
            img.setImageResource(R.drawable.img_cast_load)
        }
        holder.itemView.click{
            ClickActionCallback(0, crew, this).invoke(it)
        }
    }

}
