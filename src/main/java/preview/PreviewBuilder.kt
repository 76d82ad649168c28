/*
 * startPreview builds a Dialog whose whole content is a ViewPager2. It reads themeRes, dataList,
 * keepScaleType with srcScaleType, position and the two registry keys. It pulls the transformers
 * and the page listener from the PreviewRegistry singleton and deletes both entries when the
 * dialog is dismissed, so each registration serves one preview.
 */
package preview

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evlavio.safe.orion.stream.R
import com.google.android.orionstream.bean.MyOpenImageItem
import kotlin.jvm.internal.UiHelper
import source.SourceViewProvider

/**
 * A full-screen preview of a list of images (the details screen's backdrops), set up field by field:
 * [startPreview] shows [dataList] from [position] on in a pager over the whole window, with the page
 * transformers and the page listener registered in [PreviewRegistry] under [transformersKey] and
 * [pageListenerKey]. A tap on an image closes it.
 */
class PreviewBuilder(val context: Context) {
    var viewPager2: ViewPager2? = null
    var sourceViewProvider: SourceViewProvider? = null
    var showSourceView = false
    var srcScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    var keepScaleType = false
    /**
     * Every entry must be a MyOpenImageItem; the pager gets this same list, not a copy.
     */
    val dataList = ArrayList<Any?>()
    var showIndicator = true
    var pageListenerKey: String? = null
    var isAutoPlay = false
    var pageConfig: Any? = null
    var transformersKey: String? = null
    var themeRes = 0
    var position = 0
    var viewPosition = 0
    var shown = false
    /**
     * Taken from context.toString() once, at construction.
     */
    val contextKey: String = context.toString()

    fun startPreview() {
        val registry = PreviewRegistry.getInstance()
        val dialog = Dialog(context, themeRes)
        val pager = ViewPager2(context)
        // With keepScaleType false, srcScaleType is ignored: srcScaleType CENTER_CROP still shows
        // FIT_CENTER.
        pager.adapter = ImagePages(dataList, if (keepScaleType) srcScaleType else ImageView.ScaleType.FIT_CENTER) {
            // A tap on any page calls this, and the dismiss then fires the listener that clears
            // the registry entries.
            dialog.dismiss()
        }
        // A missing entry leaves the pager without a transformer; HashMap also accepts a null key,
        // so unset keys look up the null slot.
        registry.pageTransformers[transformersKey]?.forEach { pager.setPageTransformer(it) }
        registry.pageListeners[pageListenerKey]?.let { pager.registerOnPageChangeCallback(it) }
        // This is set after the adapter is attached. ViewPager2 clamps the index to the pages
        // (position 9 with 3 images opens page 2) and ignores it when there are no pages.
        pager.setCurrentItem(position, false)
        dialog.setContentView(pager)
        // Entries are removed on dismiss, so reusing a key needs a fresh registration before the
        // next startPreview.
        dialog.setOnDismissListener {
            registry.pageListeners.remove(pageListenerKey)
            registry.pageTransformers.remove(transformersKey)
        }
        dialog.show()
    }

    /**
     * Each page is a bare, full-size ImageView, held by an anonymous ViewHolder, since no inner
     * views need looking up.
     */
    private class ImagePages(
        val items: List<Any?>,
        val scaleType: ImageView.ScaleType,
        val close: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The click listener is set at creation rather than at bind, since close is the same
            // for every page.
            image.setOnClickListener { close() }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A non-MyOpenImageItem entry throws ClassCastException when its page binds; a null
            // entry throws NullPointerException.
            val url = (items[position] as MyOpenImageItem).imageUrl
            UiHelper.loadImage(holder.itemView as ImageView, url, R.drawable.img_details_load, R.drawable.img_details_load, scaleType)
        }

        override fun getItemCount(): Int = items.size
    }
}
