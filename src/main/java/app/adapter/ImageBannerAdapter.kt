/*
 * Shows banner images and, on a click, opens a full-screen preview built with PreviewBuilder over
 * the banner's whole data list. The preview's page listener and page transformers are stored in
 * the PreviewRegistry singleton under fresh UUID keys that the builder holds. A per-context flag
 * in the same registry decides whether the preview starts.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.StartupCallbacks
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.internal.AppInfo
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.MyOpenImageItem
import com.google.lib_common.R as CommonR
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.UiHelper
import preview.PreviewBuilder
import preview.PreviewRegistry
import source.SourceViewProvider
import transformer.PreviewPageTransformer
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID

class ImageBannerAdapter(
    list: ArrayList<MyOpenImageItem>,
    val banner: Banner<*, *>,
    val activity: MainActivity
) :
    BannerAdapter<MyOpenImageItem, RecyclerView.ViewHolder>(list) {

    val items: List<MyOpenImageItem> = list

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: MyOpenImageItem,
        position: Int,
        size: Int
    ) {
        // Assumes the SectionViewHolder made by onCreateHolder; the item is read from the holder's
        // pager items at position, not from the data parameter.
        val viewHolder = holder as SectionViewHolder
        val item = viewHolder.pager.items[position]
        val view = viewHolder.rootView
        UiHelper.loadImage(
            view as ImageView,
            item.imageUrl,
            R.drawable.img_movie_load,
            R.drawable.img_movie_load,
            ImageView.ScaleType.CENTER_CROP
        )
        // The listener captures this bind's position and holder, so a rebind replaces it with
        // current values.
        view.setOnClickListener {
            onImageClicked(
                position,
                holder
            )
        }
    }


    private fun onImageClicked(position: Int, holder: RecyclerView.ViewHolder) {

        UserRole.addUserActivity()
        val originView = SourceViewProvider()
        // position is the data index; with looping on, the preview also receives the holder's
        // layout position. It falls back to banner.currentItem when the inner RecyclerView has no
        // layout manager.
        val infiniteLoop: Boolean = banner.isInfiniteLoop
        val clickPosition: Int

        if (!infiniteLoop) {
            clickPosition = position
        } else {
            // With infinite looping the page position differs from the data position
            var pagePosition = banner.currentItem
            // ViewPager2's first child is its internal RecyclerView.
            val rv = banner.viewPager2.getChildAt(0) as RecyclerView

            val lm: RecyclerView.LayoutManager? = rv.layoutManager
            if (lm != null) {
                pagePosition = lm.getPosition(holder.itemView)
            }
            clickPosition = pagePosition
        }

        val builder = PreviewBuilder(activity)

        builder.viewPager2 = banner.viewPager2
        builder.sourceViewProvider = originView
        builder.showSourceView = true
        builder.srcScaleType = ImageView.ScaleType.CENTER_CROP
        builder.keepScaleType = true
        // mDatas is the base adapter's data list, so the preview pages through every banner item,
        // not only the clicked one.
        builder.dataList.addAll(mDatas)
        builder.showIndicator = false
        val listener = BannerPreviewListener(this)
        // A new random key per click keeps this listener from replacing another preview's registry
        // entry.
        builder.pageListenerKey = UUID.randomUUID().toString()
        val listenerRegistry = PreviewRegistry.getInstance()
        val listenerKey = builder.pageListenerKey
        listenerRegistry.pageListeners.put(listenerKey, listener)

        builder.isAutoPlay = true
        builder.pageConfig = StartupCallbacks(19)

        val transformers = arrayOf<ViewPager2.PageTransformer>(PreviewPageTransformer())
        builder.transformersKey = UUID.randomUUID().toString()
        val transformerRegistry = PreviewRegistry.getInstance()
        val transformersKey = builder.transformersKey
        // Copies the array into a mutable ArrayList before storing it under the transformers key.
        val transformerList = ArrayList(Arrays.asList(*transformers))
        transformerRegistry.pageTransformers.put(transformersKey, transformerList)

        builder.themeRes = CommonR.style.DefaultPhotosTheme
        builder.position = position
        builder.viewPosition = clickPosition

        // The preview may only be shown once per builder
        if (!builder.shown) {
            builder.shown = true
        } else if (AppInfo.isDebuggable(builder.context)) {
            throw UnsupportedOperationException("\u4e0d\u53ef\u4ee5\u591a\u6b21\u8c03\u7528 show \u65b9\u6cd5")
        }

        val registry = PreviewRegistry.getInstance()
        val contextKey = builder.contextKey
        // A missing flag defaults to true and is written back, so a context opens previews unless
        // false was stored for its key; when it is false, no preview starts.
        var clearExitCallback = registry.exitCallbackFlags.get(contextKey) as Boolean?
        if (clearExitCallback == null) {
            clearExitCallback = true
            registry.exitCallbackFlags.put(contextKey, clearExitCallback)
        }
        if (clearExitCallback) {
            (builder.context as Activity).setExitSharedElementCallback(null)
            builder.startPreview()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids equal positions, so an item's id changes whenever its position changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_images, parent, false)
        return SectionViewHolder(this, view)
    }
}
