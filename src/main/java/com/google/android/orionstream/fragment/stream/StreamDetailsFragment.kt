/*
 * Shows the details screen for one WatchHistory entry. onViewCreated fills the header from the
 * entry's fields. It then wires a cast grid, a backdrop banner and a recommendation grid, and
 * starts requests whose callbacks hold this fragment and the matching adapter. A repeating timer
 * refreshes an ad slot, and the user role decides the ad id and whether the play button appears.
 * EventBus registration and the timer start in onViewCreated and end in onDestroyView, so those
 * two methods must stay paired. updateWatchListButton restyles the watchlist button from
 * WatchHistoryStore each time it is called.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.appevents.WatchHistoryStore
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.ApiUrls as ImageUrls
import com.google.android.orionstream.http.MovieRequests
import com.noober.background.drawable.DrawableCreator
import com.evlavio.safe.orion.base.R as BaseR
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding
import com.youth.banner.indicator.CircleIndicator
import app.adapter.CastCrewAdapter
import app.adapter.ClickActionCallback
import app.adapter.FeatureAdapter
import app.adapter.GridSpacingDecoration
import app.analytics2.AdRevenueTracker
import base.AppHolder as App
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import click.ClickListener
import app.analytics2.StreamEvent
import event.StreamReplyEvent
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.UiHelper
import views.hide
import views.show

class StreamDetailsFragment : BindingFragment<FragmentStreamDetailsBinding> {

    /**
     * The entry on screen. Its dbId keys all four MovieRequests calls, and the same object is
     * checked against the watchlist.
     */
    @JvmField val history: WatchHistory

    /**
     * Hands StreamDetailsBindingInflater to BindingFragment as the binding factory.
     */
    constructor(history: WatchHistory) : super(StreamDetailsBindingInflater) {
        this.history = history
    }

    companion object {

        /**
         * Passed as the second argument of RelationSpanLookup, matching the literal 0 given to
         * CastSpanSizeLookup.
         */
        const val ZERO = 0
    }

    override fun onViewCreated(root: View) {
        // Unregistered in onDestroyView. EventBus throws if the same subscriber registers twice,
        // so a second onViewCreated needs an onDestroyView in between.
        EventBus.getDefault().register(this)
        AdRevenueTracker.logEventWithParam(
            OooOOO_2.OooO0Oo(ByteArray(0), ByteArray(0)),
            OooOOO_2.OooO0Oo(ByteArray(0), ByteArray(0))
        )
        AdRevenueTracker.logEventToAll(
            OooOOO_2.OooO0Oo(ByteArray(0), ByteArray(0))
        )
        // When backdrop is null the URL argument is null. The same drawable is passed for both
        // drawable arguments.
        UiHelper.loadImage(
            binding.backdrop,
            history.backdrop?.let { ImageUrls.imageUrl(it) },
            R.drawable.img_details_load,
            R.drawable.img_details_load,
            ImageView.ScaleType.CENTER_CROP
        )
        // The episode section is hidden for every entry, and nothing in this fragment shows it
        // again.
        binding.episodeList.hide()
        binding.headerEpisode.hide()

        binding.toolbar.setNavigationOnClickListener {
            // Closes the whole host activity, not just this fragment. When the fragment is
            // detached, activity is null and nothing happens.
            activity?.finish()
        }
        binding.toolbar.title = history.title
        binding.streamName.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.streamName.text = history.title
        binding.overview.text = history.overview ?: OooOOO_2.OooO0Oo(ByteArray(0), ByteArray(0))
        binding.streamYear.text = history.year ?: ""

        var rate = history.rate ?: ""
        // Keeps at most three characters: "8.25" becomes "8.2", while "7.5" or "9" stay unchanged.
        if (rate.length > 2) {
            rate = rate.substring(0, 3)
        }
        binding.rate.text = rate

        // Sets type on the caller's own instance, before the watchlist check and the actions that
        // receive this fragment.
        history.type = 1
        binding.appBar.addOnOffsetChangedListener(DetailsStateObserver(this, 0))


        //Cast
        // item width: screen width minus margins and the gaps between columns, split across the grid
        val castWidth =
            MainThreadTasks.screenWidth(App.getContext()) - UiHelper.dpToPx(10) - UiHelper.dpToPx(3) * (
                    App.spanCount * 2 - 2)
        // Integer division. With spanCount 3, the screen width minus 10dp and 3dp × 4 = 12dp is
        // split three ways, and any remainder pixels are dropped.
        val castItemWidth = castWidth / App.spanCount
        val castListAdapter = CastCrewAdapter(castItemWidth, OooOOO_2.OooO0Oo(ByteArray(0), ByteArray(0)), arrayListOf())
        val castLayoutManager = GridLayoutManager(context, App.spanCount)
        binding.listCast.layoutManager = castLayoutManager
        castLayoutManager.spanSizeLookup = CastSpanSizeLookup(castListAdapter, 0)
        binding.listCast.layoutManager = castLayoutManager
        binding.listCast.adapter = castListAdapter


        // dbId is narrowed with toInt(). Credits go to ClickActionCallback with tag 6, which also
        // holds the cast adapter.
        MovieRequests.getCredits(false, history.dbId.toInt(), 1, ClickActionCallback(6, this, castListAdapter))

        // isCPCUser alone picks the ad id, and it also decides below whether play is shown.
        val adId = if (UserRole.isCPCUser()) 1002 else 1003
        // The first run has zero delay, then the task repeats at the nativeRefreshTs period until
        // onDestroyView cancels the timer.
        timer!!.schedule(DetailsAdRefreshTask(this, adId, 0), 0, AwsConfig.setting.nativeRefreshTs.toLong())
        if (UserRole.isCPCUser()) {
            binding.play.show()
            // Each click wraps a StreamDetailsAction with its own tag (0 play, 1 watchlist, 2
            // share) plus the clicked view.
            binding.play.setOnClickListener(ClickListener(StreamDetailsAction(this, 0), binding.play))
        } else {
            binding.play.hide()
        }


        binding.addWatchList.setOnClickListener(ClickListener(StreamDetailsAction(this, 1), binding.addWatchList))
        binding.share.setOnClickListener(ClickListener(StreamDetailsAction(this, 2), binding.share))
        // Sets the initial look. Later watchlist changes need another call to refresh it.
        updateWatchListButton()

        // Detail and image results use tags 3 and 4, apart from the click tags 0 to 2.
        MovieRequests.getDetail(false, history.dbId.toInt(), StreamDetailsAction(this, 3))



        // The banner follows this fragment's lifecycle, advances every 5000 ms and still accepts
        // swipes.
        binding.backdropsGallery.addBannerLifecycleObserver(this)
            .isAutoLoop(true)
            .setLoopTime(5000)
            .setUserInputEnabled(true)
            .setIndicator(CircleIndicator(context))
        MovieRequests.getImages(
            false,
            history.dbId.toInt(),
            StreamDetailsAction(this, 4)
        )

        //relation
        val relationWidth =
            MainThreadTasks.screenWidth(App.getContext()) - UiHelper.dpToPx(10) - UiHelper.dpToPx(3) * (
                    App.spanCount * 2 - 2)
        // Uses the same width formula as the cast grid, computed again here.
        val relationItemWidth = relationWidth / App.spanCount

        val relationAdapter = FeatureAdapter(
            OooOOO_2.OooO0Oo(ByteArray(0), ByteArray(0)),
            relationItemWidth,
            1,
            arrayListOf()
        )
        // Stable ids require getItemId to return a distinct id per item. Fixed size tells
        // RecyclerView that adapter changes never resize the list view itself.
        relationAdapter.setHasStableIds(true)
        binding.listRelation.setHasFixedSize(true)
        binding.listRelation.addItemDecoration(GridSpacingDecoration(UiHelper.dpToPx(3), App.spanCount))
        val relationlayoutManager = GridLayoutManager(context, App.spanCount)
        binding.listRelation.layoutManager = relationlayoutManager
        relationlayoutManager.spanSizeLookup = RelationSpanLookup(relationAdapter, ZERO)
        binding.listRelation.adapter = relationAdapter
        // The empty list set next leaves the adapter empty, so this loading layout stands in until
        // data is set.
        relationAdapter.setEmptyView(R.layout.view_list_loading_emptyview)
        relationAdapter.setNewData(arrayListOf())

        // Unlike the other requests, this one passes dbId without toInt(). StreamListHandler gets
        // tag 1 and the recommendation adapter.
        MovieRequests.getRecommendations(
            false, history.dbId, StreamListHandler(
                1,
                this,
                relationAdapter
            )
        )
    }

    override fun initData() {
    }

    /**
     * Rebuilds the background from scratch on every call, starting from the corner radius, so
     * repeated calls never stack styles.
     */
    fun updateWatchListButton() {
        val builder = DrawableCreator.Builder()
            .setCornersRadius(resources.getDimension(BaseR.dimen.radius_action_button))
        // Not listed: theme_active fill with the add label. Listed: ad_placement fill, a 2dp
        // theme_active outline, and theme_active text with the added label.
        if (!WatchHistoryStore.isInWatchlist(history)) {
            builder.setSolidColor(resources.getColor(R.color.theme_active))
            binding.addWatchList.setTextColor(resources.getColor(BaseR.color.ad_native_button_text_color))
            binding.addWatchList.setText(BaseR.string.str_add_watchlist)
        } else {
            binding.addWatchList.setTextColor(resources.getColor(R.color.theme_active))
            binding.addWatchList.setText(BaseR.string.str_added_watchlist)
            builder.setSolidColor(resources.getColor(R.color.ad_placement))
            builder.setStrokeColor(resources.getColor(R.color.theme_active))
            builder.setStrokeWidth(UiHelper.dpToPx(2).toFloat())
        }
        binding.addWatchList.background = builder.build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Key interception is switched on at creation, before any view exists.
        setInterceptKeyEvents(true)
    }



    fun onPageSelected(position: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A failure while hiding the banner is printed and swallowed, so the timer is still
        // cancelled and the bus is still unregistered.
        try {
            binding.adBanner.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        timer!!.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Answers every StreamEvent with a new StreamReplyEvent, but only between onViewCreated and
     * onDestroyView, while registered.
     */
    @Subscribe
    fun onMessage(event: StreamEvent) {
        EventBus.getDefault().post(StreamReplyEvent())
    }



    override fun onResume() {
        super.onResume()
    }

}
