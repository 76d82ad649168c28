/*
 * Builds the details screen for one TV episode from a WatchHistory entry and an episode number.
 * onViewCreated does all the wiring. It registers with EventBus and starts the episode, credits,
 * series detail, images and recommendations requests. Their replies come back through
 * EpisodeDetailsHandler, ClickActionCallback and StreamListHandler. Buttons get
 * EpisodeDetailsHandler instances chosen by actionId. A timer reloads the native ad through
 * DetailsAdRefreshTask. onDestroyView cancels that timer and unregisters from EventBus, pairing
 * with the setup in onViewCreated. updateWatchListButton keeps the watch-list button in step with
 * WatchHistoryStore.
 */
package com.google.android.orionstream.fragment.stream

import app.adapter.CastCrewAdapter
import app.adapter.ClickActionCallback
import app.adapter.FeatureAdapter
import app.adapter.GridSpacingDecoration
import ads.AdCallback as InterstitialCallback
import analytics.EventLogger as AnalyticsLogger
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import action.Action
import com.applovin.mediation.nativeAds.ToolbarBackListener
import com.facebook.appevents.WatchHistoryStore
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FlowBase
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.MovieRequests
import com.google.android.orionstream.http.TmdbResponseHandler
import com.google.android.orionstream.http.TmdbUrls
import com.noober.background.drawable.DrawableCreator
import com.evlavio.safe.orion.base.R as BaseR
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding
import com.youth.banner.indicator.CircleIndicator
import base.AppHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.MessageAckEvent
import event.MessageEvent
import adapter.BaseListAdapter
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.UiHelper
import kotlinx.serialization.json.internal.StoreHelper
import text.StringUtils
import views.ViewUtils
import click.ClickListener

/**
 * watchHistory is shared and changed. onViewCreated writes the episode number into it, and the
 * watch-list action may set its type before storing it.
 */
class EpisodeDetailsFragment (
    @JvmField val watchHistory: WatchHistory,
    @JvmField val episodeNumber: Int,
) : BindingFragment<FragmentStreamDetailsBinding>(
    FragmentStreamDetailsBinding::inflate
) {
    companion object {
        public const val DEFAULT_INT = 0
    }

    var isLoading = false
    var pageIndex: Int = 0

    fun onPageChanged(newPageIndex: Int) {

    }

    override fun initData() {

    }


    override fun onViewCreated(view: View) {
        // This registration pairs with the unregister in onDestroyView. EventBus throws if the
        // same subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this)
        AnalyticsLogger.logEventWithParam(
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        )
        AnalyticsLogger.logEventToAll(
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        )

        // This is written before any request goes out, so every handler and the watch-list action
        // see this episode on the shared entry.
        watchHistory.episode = episodeNumber
        // actionId 5 falls through to the handler's default branch. That branch fills the
        // backdrop, rate, overview and runtime from the Episode, or from watchHistory when the
        // Episode is null.
        val episodeHandler = EpisodeDetailsHandler(this, 5)
        // The path is seriesId/season/seasonNumber/episode/episodeNumber, placed into the format
        // from TmdbUrls. For example, series 1399, season 1, episode 3 gives
        // "1399/season/1/episode/3".
        val episodeUrl = String.format(
            TmdbUrls.getEpisodeUrlFormat(),
            "${watchHistory.seriesId}/season/${watchHistory.seasonNumber}/episode/$episodeNumber"
        )
        MovieRequests.requestUrl(episodeUrl, TmdbResponseHandler(0, episodeHandler))
        binding.streamName.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE)
        // A null year shows as empty text.
        binding.streamYear.setText(watchHistory.year ?: "")

        val formatName: String? = watchHistory.formatName
        binding.toolbar.setTitle(formatName)
        binding.streamName.setText(formatName)
        // The play button is shown and wired only when UserRole.isCPCUser is true. Otherwise it is
        // hidden and gets no listener.
        if (UserRole.isCPCUser()) {
            ViewUtils.show(binding.play)
            // Handler action 1 logs the tap and plays through checkAndPlay.
            binding.play.setOnClickListener(
                ClickListener(
                    EpisodeDetailsHandler(this, 1),
                    binding.play
                )
            )
        } else {
            ViewUtils.hide(binding.play)
        }
        // Handler action 2 opens the share sheet with an invite link.
        binding.share.setOnClickListener(
            ClickListener(
                EpisodeDetailsHandler(this, 2),
                binding.share
            )
        )
        binding.appBar.addOnOffsetChangedListener(DetailsStateObserver(this, 2))
        // Handler action 3 toggles the watch-list entry and then restyles this button.
        binding.addWatchList.setOnClickListener(
            ClickListener(
                EpisodeDetailsHandler(this, 3),
                binding.addWatchList
            )
        )
        // Called once here so the button matches the stored state before any tap.
        updateWatchListButton()
        binding.toolbar.setNavigationOnClickListener(
            ToolbarBackListener(
                this,
                10
            )
        )

        // The ad slot given to the refresh task depends on the user role: 1002 when isCPCUser is
        // true, 1003 otherwise.
        val interval =
            if (UserRole.isCPCUser()) 1002 else 1003
        // A delay of 0 loads the ad at once, then again every nativeRefreshTs milliseconds.
        // Timer.schedule rejects a period that is zero or negative.
        refreshTimer.schedule(
            DetailsAdRefreshTask(this, interval, 2),
            0,
            AwsConfig.setting.nativeRefreshTs.toLong()
        )


        // Item width: screen width minus the outer margin and the gaps between columns, split over the columns
        val avatarWidth: Int =
            (MainThreadTasks.screenWidth(AppHolder.appContext()) - UiHelper.dpToPx(10) -
                    UiHelper.dpToPx(3) * (AppHolder.spanCount * 2 - 2)) / AppHolder.spanCount
        // Worked example for the width above: screen 1080 px at density 3, so 10 dp = 30 px and 3
        // dp = 9 px, with spanCount 3. That gives (1080 - 30 - 9 × 4) / 3 = 1014 / 3 = 338 px per
        // item.
        val castAdapter = CastCrewAdapter(
            avatarWidth,
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            ArrayList<Any>()
        )
        // The grid uses the same spanCount as the width formula, so one row of items fills the
        // width.
        val gridLayoutManager = GridLayoutManager(context, AppHolder.spanCount)
        binding.listCast.setLayoutManager(gridLayoutManager)
        // Kind 1 marks the episode screen. An ad row in the cast list spans the whole row.
        gridLayoutManager.spanSizeLookup = CastSpanSizeLookup(castAdapter, 1)
        binding.listCast.setLayoutManager(gridLayoutManager)
        binding.listCast.setAdapter(castAdapter)
        // Credits are asked for by seriesId and seasonNumber. ClickActionCallback action 9
        // receives the reply along with castAdapter.
        MovieRequests.getCredits(
            true,
            watchHistory.seriesId,
            watchHistory.seasonNumber,
            ClickActionCallback(9, this, castAdapter)
        )
        // Series-level details go to handler action 0, which fills budget, revenue, status,
        // genres, languages and countries.
        MovieRequests.getDetail(
            true,
            watchHistory.seriesId,
            EpisodeDetailsHandler(this, 0)
        )
        val inflater = LayoutInflater.from(activity)
        // There is one tag per episode, labelled from 1 up to episodeCount. For example,
        // episodeCount 3 gives "1", "2", "3". A count of 0 leaves the list empty.
        val flowList: ArrayList<FlowBase?> = ArrayList<FlowBase?>()
        for (i in 0 until watchHistory.episodeCount) {
            flowList.add(FlowBase((i + 1).toString()))
        }
        val tagAdapter = EpisodesAdapter(flowList, inflater, this)
        tagAdapter.notifyDataChanged()
        binding.episodeList.setAdapter(tagAdapter)
        // Exactly one tag can be selected, and tapping it again does not clear it.
        binding.episodeList.setMaxSelectCount(1)
        binding.episodeList.setCanUnSelect(false)
        // Preselect the current episode
        val adapter: BaseListAdapter = binding.episodeList.getAdapter()
        // Episode numbers start at 1 and positions at 0, so episode 3 checks position 2.
        val array = intArrayOf(episodeNumber - 1)
        val checkedPositions =
            HashSet<Int>()
        for (k in array) {
            checkedPositions.add(k)
        }
        // Clearing first keeps the single-selection rule, so only the current episode stays
        // checked.
        adapter.checkedPositions.clear()
        adapter.checkedPositions.addAll(checkedPositions)
        adapter.notifyDataChanged()
        // Backdrops rotate every 5000 ms, and the observer ties the banner's autoplay to this
        // fragment's lifecycle.
        binding.backdropsGallery.addBannerLifecycleObserver(this)
            .isAutoLoop(true)
            .setLoopTime(5000)
            .setUserInputEnabled(true)
            .setIndicator(CircleIndicator(context))
        // Images are asked for by dbId, converted with toInt. Handler action 4 shuffles them and
        // shows up to 20.
        MovieRequests.getImages(
            true,
            watchHistory.dbId.toInt(),
            EpisodeDetailsHandler(this, 4)
        )

        // The item width uses the same formula as the cast grid, so both lists line up.
        val recommendAdapter = FeatureAdapter(
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            (MainThreadTasks.screenWidth(AppHolder.appContext()) - UiHelper.dpToPx(10) -
                    UiHelper.dpToPx(3) * (AppHolder.spanCount * 2 - 2)) / AppHolder.spanCount,
            2,
            ArrayList()
        )
        // Stable ids let the RecyclerView match items across data changes. FeatureAdapter has to
        // give each item an id that does not change.
        recommendAdapter.setHasStableIds(true)
        binding.listRelation.setHasFixedSize(true)
        binding.listRelation.addItemDecoration(GridSpacingDecoration(UiHelper.dpToPx(3), AppHolder.spanCount))
        val relationLayoutManager = GridLayoutManager(context, AppHolder.spanCount)
        binding.listRelation.setLayoutManager(relationLayoutManager)
        relationLayoutManager.spanSizeLookup = RelationSpanSizeLookup(
            recommendAdapter,
            1
        )
        binding.listRelation.setAdapter(recommendAdapter)
        // The loading view shows while the list is empty, until StreamListHandler action 4 fills
        // it from the recommendations reply.
        recommendAdapter.setEmptyView(R.layout.view_list_loading_emptyview)
        recommendAdapter.setList(ArrayList())
        // Recommendations are asked for by the series id as a Long.
        MovieRequests.getRecommendations(
            true, watchHistory.seriesId.toLong(), StreamListHandler(
                4,
                this,
                recommendAdapter
            )
        )

    }

    /**
     * Reads WatchHistoryStore on every call, so it must run after any add or remove to keep the
     * button in step.
     */
    fun updateWatchListButton() {
        val drawableCreator = DrawableCreator.Builder()
            .setCornersRadius(requireContext().resources.getDimension(BaseR.dimen.radius_action_button))
        // In the list: active-colour text and a 2 dp active-colour outline over the placement
        // colour. Not in the list: a solid active-colour fill with no outline.
        if (WatchHistoryStore.isInWatchlist(watchHistory)) {
            binding.addWatchList.setTextColor(resources.getColor(R.color.theme_active))
            binding.addWatchList.setText(BaseR.string.str_added_watchlist)
            drawableCreator.setSolidColor(resources.getColor(R.color.ad_placement))
            drawableCreator.setStrokeColor(resources.getColor(R.color.theme_active))
            drawableCreator.setStrokeWidth(UiHelper.dpToPx(2).toFloat())
        } else {
            drawableCreator.setSolidColor(resources.getColor(R.color.theme_active))
            binding.addWatchList.setTextColor(resources.getColor(BaseR.color.ad_native_button_text_color))
            binding.addWatchList.setText(BaseR.string.str_add_watchlist)
        }
        // A new drawable is built on every call, so no earlier styling carries over.
        binding.addWatchList.setBackground(drawableCreator.build())
    }

    /**
     * When UserRole.isNotReviewUser is true, this logs an event and then shows an interstitial.
     * The logged event is a fixed one when mediaUrl equals the fixed text, and otherwise mediaUrl
     * with a fixed part removed. InterstitialCallback kind 3 then runs callback after the
     * interstitial. In the other case callback runs at once with no ad. The context must be a
     * MainActivity, or the cast throws.
     */
    fun checkAndPlay(mediaUrl: String, callback: Action) {
        if (UserRole.isNotReviewUser) {
            if (mediaUrl == OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())) AnalyticsLogger.logEventWithParam(
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            ) else AnalyticsLogger.logEventToAll(
                StringUtils.replace(
                    mediaUrl,
                    OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                    ""
                )
            )
            StoreHelper.showInterstitialThen(
                context as MainActivity,
                mediaUrl,
                InterstitialCallback(callback, 3)
            )
        } else {
            callback.invoke()
        }
    }


    /**
     * The same placeholder image shows while loading and on error, and the image is cropped to
     * fill the view.
     */
    fun loadBackdrop(backdropImage: String) {
        UiHelper.loadImage(
            binding.backdrop,
            TmdbUrls.getOriginalImageUrl(backdropImage),
            R.drawable.img_details_load,
            R.drawable.img_details_load,
            ImageView.ScaleType.CENTER_CROP
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on key event interception in the base class before any view is created.
        setInterceptKeyEvents(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer stops DetailsAdRefreshTask from running after the views are gone.
        refreshTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessage(event: MessageEvent) {
        // Every MessageEvent is answered with a MessageAckEvent on the default bus. This happens
        // only while registered, that is, between onViewCreated and onDestroyView.
        EventBus.getDefault().post(MessageAckEvent())
    }

    override fun onResume() {
        super.onResume()
    }
}
