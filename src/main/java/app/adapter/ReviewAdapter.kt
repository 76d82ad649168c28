/*
 * Shows reviews in a multi-type list with native ad rows mixed in. Types 0, 1 and 2 share the
 * item_reviews layout, and -100 holds an ad frame. An ad row is hidden or filled depending on
 * UserRole.isCPCUser. A review row shows the author's username and rating, the content rendered
 * from HTML, the creation date cut at a separator, and the avatar.
 */
package app.adapter

import adloader.AdLoader2
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import app.ui.stream.MultiTypeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Review
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.R
import kotlin.jvm.internal.UiHelper
import ads2.NativeAdCallbackWrapper
import views.ViewUtils
import text.StringUtils

class ReviewAdapter(list: MutableList<Any>, val title: String): MultiTypeAdapter(list) {
    init {
        addItemType(-100, R.layout.view_list_native_ad)
        addItemType(1, R.layout.item_reviews)
        addItemType(0, R.layout.item_reviews)
        addItemType(2, R.layout.item_reviews)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast precedes the ad check, so ad slots must also be Review objects.
        val review = item as Review
        // R.id.cover is registered for child clicks on every bind, ad rows included, since this
        // call comes before the early return.
        addChildClickViewIds(R.id.cover)
        // -100 marks a native ad slot
        if (holder.itemViewType == -100){
            val frameLayout = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            if (!UserRole.isCPCUser()){
                ViewUtils.hide(frameLayout)
            } else {
                // This adapter always uses placement 1001, whatever the load-more setting.
                AdLoader2.loadAd(1001,NativeAdCallbackWrapper(this,frameLayout,3),frameLayout)
            }
            return
        }
        holder.itemView.findViewById<TextView>(R.id.name).text = review.author_details.username
        holder.itemView.findViewById<TextView>(R.id.rate).text = review.author_details.rating.toString()
        // Html.fromHtml turns markup in the review text into styled text instead of showing raw
        // tags.
        holder.itemView.findViewById<TextView>(R.id.overview).text = Html.fromHtml(review.content)
        // The date is created_at up to the first match of the separator, searched from index 0 and
        // case-sensitively. created_at must contain the separator, because substring needs a
        // non-negative end index.
        val airDate = review.created_at.substring(0, StringUtils.indexOf(review.created_at, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), 0, false, 6))
        holder.itemView.findViewById<TextView>(R.id.air_date).text = airDate
        val cover = holder.itemView.findViewById<ImageView>(R.id.avatar)
        // When avatar_path is null the image view is left as it is.
        if (review.author_details.avatar_path != null) {
            UiHelper.loadImage(cover,TmdbUrls.getSmallImageUrl(review.author_details.avatar_path),R.drawable.img_cast_load,R.drawable.img_cast_load,ImageView.ScaleType.CENTER_CROP)
        }
    }

}
