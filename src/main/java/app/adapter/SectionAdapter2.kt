/*
 * Shows stream sections as rows of header, item cards and footer, where each row is a
 * StreamSection whose flags pick its view type. The first bind of a header starts
 * ListHelper.loadSection for that section, with SectionEventCallback taking the result. sectionIds
 * records which sections were requested, so scrolling back does not repeat the request. Item rows
 * are bound like feature cards from the row's itemBean, and footer rows hold a native ad frame
 * that only CPC users see.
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
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.StreamSection
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.R
import com.google.android.orionstream.bean.MyStreamSection
import kotlin.jvm.internal.UiHelper
import com.chad.library.adapter.base.module.LoadMoreModule
import text.StringUtils
import views.ViewUtils

class SectionAdapter2(
    headerRes: Int,
    val itemWidth: Int,
    val displayMode: Int,
    val label: String
) : MultiTypeAdapter(null), LoadMoreModule {

    init {
        // headerRes comes from the caller, so the header layout varies per use while item and
        // footer layouts are fixed; the footer's more button is registered for child clicks.
        addItemType(-99, headerRes);
        addItemType(101, R.layout.item_movie_info);
        addItemType(102, com.google.android.orionstream.R.layout.section_footer);
        addChildClickViewIds(com.google.android.orionstream.R.id.footer_more);
    }

    // the row types registered above: a section's header, its items and its footer
    override fun getDefItemViewType(position: Int): Int {
        // Every data entry must be a StreamSection; isHeader is checked before isFooter, so a row
        // with both flags set counts as a header.
        val row = data[position] as StreamSection
        return if (row.isHeader) -99 else if (row.isFooter) 102 else 101
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as StreamSection
        val itemView = holder.itemView
        if (holder.itemViewType == 102) {
            val frame = holder.getView<StreamNativeAdView>(R.id.ad_frame)
            // Non-CPC users get the frame hidden and no ad request, while CPC users always request
            // slot 1001.
            if (!UserRole.isCPCUser()) {
                ViewUtils.gone(frame);
                return;
            }
            AdLoader2.loadAd(
                1001, NativeAdCallbackWrapper(
                    this,
                    frame, 5
                ), frame
            )
        } else {
            val layoutParams = itemView.layoutParams;
            layoutParams.width = itemWidth;
            layoutParams.height = (0.8 * itemWidth + itemWidth).toInt();
            val bean2 = bean.itemBean
            // bean2 may be null, in which case title, year and cover URL become null and the
            // rating becomes empty.
            var yearStr = bean2?.year ?: bean2?.firstAirDate
            if (yearStr != null)
                if (StringUtils.contains(yearStr, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), false)) {
                    val index = ListHelper.indexOf(yearStr, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
                    yearStr = yearStr.substring(0, index);
                }

            var rateStr = bean2?.rate ?: ""
            // Same rating rule as the feature cards: "8.123" becomes "8.1" and "8" becomes "8.0";
            // here the rate view is never hidden, so an empty rating shows empty text.
            if (rateStr.length > 2) rateStr = rateStr.substring(0, 3)
            else if (rateStr.length == 1) rateStr += ".0"

            var typeStr: String = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            if (bean2 != null && isMovieItem(bean2)) {
                typeStr = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            }
            holder.itemView.findViewById<TextView>(R.id.type).text = typeStr
            val img = holder.itemView.findViewById<ImageView>(R.id.cover);
            val title = bean2?.title ?: bean2?.name
            holder.itemView.findViewById<TextView>(R.id.name).text = title;
            holder.itemView.findViewById<TextView>(R.id.year_times).text = yearStr;
            holder.itemView.findViewById<TextView>(R.id.rate).text = rateStr;
            UiHelper.loadImage(
                img,
                bean2?.cover?.let { TmdbUrls.getSmallImageUrl(it) },
                R.drawable.img_movie_load,
                R.drawable.img_movie_load,
                ImageView.ScaleType.CENTER_CROP
            )
            // The argument order differs from FeatureAdapter: code 3, then the bean, then this
            // adapter.
            ViewUtils.setOnClick(itemView, ClickActionCallback(3, bean2, this))
        }

    }

    /**
     * Ids of sections whose content was already requested; the adapter only adds to it, so each
     * section id is loaded at most once per adapter instance.
     */
    val sectionIds = ArrayList<Int>(4);
    override fun bindSectionHeader(
        helper: BaseViewHolder,
        position: Int
    ) {
        val type = helper.itemViewType;
        if (type == -99) {
            // Adapter positions count the optional header layout, so one is subtracted when it
            // exists, e.g. position 3 with a header reads data item 2.
            val dataPosition =
                position - (if (hasHeaderLayout()) 1 else 0);
            val bean = getItemOrNull(dataPosition) as StreamSection;
            helper.itemView.findViewById<TextView>(R.id.name).text = bean.headerName;
            // Each section's content is requested only once
            if (!sectionIds.contains(bean.sectionId)) {
                val isHorizon = displayMode == 2;
                // Horizontal mode (displayMode 2) passes 2 as the footer count to
                // SectionEventCallback, and other modes pass 1.
                val totalFootCount = if (displayMode == 2) 2 else 1;
                // The id is recorded before the request starts, so a rebind while the load is
                // still running does not request it again.
                sectionIds += bean.sectionId;
                ListHelper.loadSection(
                    bean.sectionId,
                    1,
                    isHorizon,
                    true,
                    SectionEventCallback(this, totalFootCount)
                );

            }
        } else {
            // Rows other than section headers use the base class binding.
            super.bindSectionHeader(helper, position);
        }
    }

    // section header 也视为固定类型
    override fun isFixedViewType(type: Int): Boolean {
        return super.isFixedViewType(type) || type == -99;
    }

    override fun convertPayloads(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // A bind without payloads goes to the header binding, which hands non-header rows to
            // the base class.
            bindSectionHeader(holder, position);
            return;
        }
        val itemType = holder.itemViewType;
        if (itemType == -99) {
            // header 的局部刷新只需要取出对应数据
            val dataPosition =
                position - (if (hasHeaderLayout()) 1 else 0);
            // A header payload update looks the row up as MyStreamSection, so the item at that
            // position has to be of that type.
            getItemOrNull(dataPosition) as MyStreamSection
        } else super.convertPayloads(holder, position, payloads)
    }

    /**
     * Uses the same rule as FeatureAdapter: mode 0 checks mediaType, mode 2 is always true, and
     * other modes are false.
     */
    fun isMovieItem(bean: FeatureTypeItemBean): Boolean {
        return when (displayMode) {
            0 -> bean.mediaType == OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            2 -> true
            else -> false
        }
    }
}
