/*
 * Feeds a banner of guide pages, each an item_intro view whose image comes either from a remote
 * poster URL or from a bundled drawable id. The constructor copies the drawable ids into items,
 * and onBindView reads them back through the holder's host when no poster exists for that
 * position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.orionstream.aws.AwsConfig
import com.evlavio.safe.orion.stream.R
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.UiHelper

class GuideBannerAdapter(list: ArrayList<Int>) :
    BannerAdapter<Int, RecyclerView.ViewHolder>(list) {
    /**
     * Holds the same ids as the constructor list but typed as Any, so each read needs an Int cast.
     */
    val items = ArrayList<Any>();

    init {
        items.addAll(list)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: Int, position: Int, size: Int) {
        holder as HeaderViewHolder
        val img = holder.rootView.findViewById<ImageView>(R.id.iv_image)
        // Remote posters take precedence over the bundled images
        if (AwsConfig.guidePosterList.isNotEmpty() && AwsConfig.guidePosterList.size > position) {
            // A poster is used only when guidePosterList has an entry at this index; with two
            // posters and three pages, the third page falls back to its drawable.
            UiHelper.loadImage(img, AwsConfig.guidePosterList.get(position), 0, 0, ImageView.ScaleType.CENTER_CROP)
        } else img.setImageResource(holder.host.items[position] as Int);
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            this, LayoutInflater.from(parent.context).inflate(
                R.layout.item_intro, parent, false
            )
        )

    }
}
