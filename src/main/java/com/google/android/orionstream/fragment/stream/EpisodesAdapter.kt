/*
 * Builds the rows of the details screen's episode list and restyles each row's label as focus
 * moves across them. createView inflates one row per FlowBase and shows its display name. The
 * focus callbacks share state with EpisodeDetailsFragment: pageIndex holds the last focused
 * position, which onItemUnfocused checks before clearing a border, and isLoading decides whether a
 * focus also logs analytics and calls checkAndPlay.
 */
package com.google.android.orionstream.fragment.stream

import analytics.EventLogger as AnalyticsUtils
import android.view.LayoutInflater
import android.view.View
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FlowBase
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.evlavio.safe.orion.base.R.dimen
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding
import adapter.BaseListAdapter

class EpisodesAdapter(
    list: List<Any?>,
    val inflater: LayoutInflater,
    val fragment: EpisodeDetailsFragment
) : BaseListAdapter(list) {
    override
    fun createView(data: Any?): View {
        // The cast throws ClassCastException if an entry is null or not a FlowBase.
        val episode = data as FlowBase
        val layout = R.layout.item_tv_episodes_item
        // The fragment's binding must be non-null here, so rows can only be created while its view
        // exists.
        val detailsBinding = fragment.binding!!
        // With attachToRoot false, the episode list only supplies layout params; the returned view
        // is attached by the list itself.
        val view = inflater.inflate(layout, (detailsBinding as FragmentStreamDetailsBinding).episodeList, false)
        val label = view.findViewById<BLTextView>(R.id.label)
        label.setText(episode.getDisplayName())
        return view
    }


    // Highlights the focused episode; every focus after the first one also starts playback.
    override
    fun onItemFocused(pos: Int, v: View?) {
        val parent = v?.findViewById<BLTextView>(R.id.label)
        // Adding 0.5 before truncating rounds the radius to the nearest pixel, e.g. 7.6 becomes
        // 8.1 and then 8.
        val builder = DrawableCreator.Builder()
            .setCornersRadius(
                (fragment.resources.getDimension(dimen.radius_episodes_item) + 0.5f)
                    .toInt().toFloat()
            )
            .setSolidColor(fragment.resources.getColor(R.color.ad_placement))
        // Recorded before any styling so that onItemUnfocused can tell whether the row losing
        // focus is the one last focused.
        fragment.pageIndex = pos


        builder.setStrokeColor(fragment.resources.getColor(R.color.theme_active))
        builder.setStrokeWidth(kotlin.jvm.internal.UiHelper.dpToPx(2).toFloat())

        parent?.setBackgroundDrawable(builder.build())
        if (fragment.isLoading) {
            // The number passed on is one-based: position 0 gives page 1.
            val pageIndex = pos + 1
            UserRole.addUserActivity()
            var hashMap: HashMap<String, String> = HashMap<String, String>()
            var seriesNameKey: String =
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf());
            var watchHistory = fragment.watchHistory
            var seriesId=watchHistory.seriesName;
            // Null series and season names are replaced so the map never holds a null value.
            if(seriesId==null){
                seriesId=""
            }
            hashMap.put(seriesNameKey, seriesId);
            var seasonNameKey: String =
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf());
            var seasonId=watchHistory.seasonName
            if(seasonId==null){
                seasonId=""
            }
            hashMap.put(seasonNameKey, seasonId);
            hashMap.put(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            )
            val loggers = AnalyticsUtils.loggers
            AnalyticsUtils.logEvent(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), hashMap
            );
            var simpleEventName: String =
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf());
            AnalyticsUtils.logSimpleEvent(
                simpleEventName,
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            );
            fragment.checkAndPlay(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                DetailsAction(fragment, pageIndex, 0)
            )

        }
        // Set only after the check, so the first focus only draws the border.
        fragment.isLoading =true
    }

    override
    fun onItemUnfocused(pos:Int, v: View?) {
        // Returns early unless this position was the last focused one, leaving that row's
        // background untouched.
        if (fragment.pageIndex != pos) return
        val label = v?.findViewById<BLTextView>(R.id.label)
        val builder = DrawableCreator.Builder() //
            .setCornersRadius(
                (fragment
                    .resources
                    .getDimension(dimen.radius_episodes_item) + 0.5f)
                    .toInt().toFloat()
            ) //
            .setSolidColor(fragment.resources.getColor(R.color.ad_placement))

        // A zero-width stroke keeps the fill and rounded corners but removes the focus border.
        builder.setStrokeWidth(kotlin.jvm.internal.UiHelper.dpToPx(0).toFloat())
        label?.setBackgroundDrawable(builder.build())
    }

}
