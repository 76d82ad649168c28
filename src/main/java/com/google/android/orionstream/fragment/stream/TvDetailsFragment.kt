/*
 * Builds a detail screen for one episode of a TV series from the passed WatchHistory and episode
 * number, then fills it from several independent network requests: episode and series ratings,
 * cast, season videos, season backdrops and similar titles. Each request callback writes only into
 * its own view or adapter, so the requests can finish in any order. The history object is mutated
 * in place as results arrive, and it is what the play, share and watchlist actions receive.
 * Registration with EventBus and the native-ad timer started in initView are undone in
 * onDestroyView, so the two must stay paired.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.appevents.WatchHistoryStore
import com.bumptech.glide.OooO_2
import com.facebook.appevents.OooOOO_2
import kotlin.jvm.internal.MainThreadTasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.orionstream.StreamApplication
import ads.BannerAdLoader
import com.google.android.orionstream.ad.api.NativeAds
import app.adapter.ImageBannerAdapter
import app.adapter.CastCrewAdapter
import com.google.android.orionstream.adapter.FragmentDramaVideo
import app.adapter.GridSpacingDecoration as RecyclerItemSpace
import app.adapter.FeatureAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Episode
import com.google.android.orionstream.bean.FlowBase
import com.google.android.orionstream.bean.CastCrew as StreamCast
import com.google.android.orionstream.bean.StreamVideo
import com.google.android.orionstream.bean.TvShow
import com.google.android.orionstream.bean.FeatureTypeItemBean as Video
import com.google.android.orionstream.bean.MyOpenImageItem
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.HttpCallback
import com.google.android.orionstream.http.HttpListener
import com.google.android.orionstream.http.StreamApi
import com.google.android.orionstream.http.StreamHttpServer
import com.google.android.orionstream.http.StreamResponse
import views.throttleClick as singleClick
import com.noober.background.drawable.DrawableCreator
import com.evlavio.safe.orion.base.R
import com.evlavio.safe.orion.stream.R as StreamR
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding
import com.youth.banner.indicator.CircleIndicator
import event.RefreshEvent
import event.ReloadEvent
import kotlin.jvm.internal.UiHelper
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.internal.StoreHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import storage.AppStorage as PreferenceUtil
import views.gone
import views.hide
import views.show
import views.visible
import java.util.TimerTask

/**
 * The history instance is shared with click handlers and request callbacks, which write episode,
 * backdrop and vote fields onto it rather than onto a copy.
 */
class TvDetailsFragment(val history: WatchHistory, val episodeNumber: Int) :
    MyBaseFragment<FragmentStreamDetailsBinding>(FragmentStreamDetailsBinding::inflate) {
    /**
     * Carried in PlayEpisodeEvent when play is tapped; it stays at DEFAULT_INDEX unless something
     * else assigns it.
     */
    var selectedPosition = DEFAULT_INDEX
    var pendingFlag = false

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        PreferenceUtil.removeTrigger(
            OooO_2.OooOOO(byteArrayOf(), byteArrayOf()),
            OooO_2.OooOOO(byteArrayOf(), byteArrayOf())
        )
        PreferenceUtil.setTrigger(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
        // Set before any request starts so that share, watchlist and play events all see the
        // episode this screen was opened for.
        history.episode = episodeNumber
        // The path fills the format's placeholder; for seriesId 100, season 2 and episode 5 it
        // becomes "100/season/2/episode/5".
        val detailUrl = String.format(
            StreamApi.episodeUrlFormat(),
            "${history.seriesId}/season/${history.seasonNumber}/episode/$episodeNumber"
        )
        StreamHttpServer.getTvDetail(detailUrl, HttpCallback(object :HttpListener<StreamResponse<TvShow>>{
            override fun onSuccess(data: StreamResponse<TvShow>?) {
                val tvShow = data?.data
                if (tvShow != null) {
                    history.backdrop = tvShow.backdropPath

                    // The guard keeps episodes[0] from throwing when the response has no episodes;
                    // in that case the episode rating bar is not changed.
                    if (tvShow.episodes.isNotEmpty()){
                        history.sn_vote = tvShow.episodes[0].voteCount
                        history.sn_vote_average = tvShow.episodes[0].voteAverage
                        // Halving maps the vote average onto the rating bar, so an average of 7.4
                        // shows as 3.7 stars.
                        binding.ratingBarEp.rating = (history.sn_vote_average.toFloat()/2).toFloat()
                        // The bar is made visible only when the average is above zero and there
                        // are at most 10 votes; otherwise it keeps whatever visibility the layout
                        // gave it.
                        if (history.sn_vote_average>0f&&tvShow.episodes[0].voteCount<=10){
                            binding.ratingBarEp.visibility = View.VISIBLE
                        }
                    }
                    history.tv_vote = tvShow.voteCount
                    history.tv_vote_average = tvShow.voteAverage
                    binding.ratingBar.rating = (tvShow.voteAverage.toFloat()/2).toFloat()
                    // Same rule as the episode bar, but with a limit of 20 series votes.
                    if (tvShow.voteAverage>0f&&tvShow.voteCount<=20){
                        binding.ratingBar.visibility = View.VISIBLE
                    }
                }
            }

            // A failure leaves the history fields and rating bars unchanged.
            override fun onFailed(code: Int, message: String?, e: Throwable?) {

            }

        }))
        binding.streamName.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.streamYear.text = history.year ?: ""
        binding.toolbar.title = history.formatName
        binding.streamName.text = history.formatName
        // The play button exists only for CPC users; everyone else never sees it.
        if (UserRole.isCPCUser()) {
            binding.play.visible()
            binding.play.singleClick {
                // The role is checked again at click time, so a role change after the view was
                // built stops the event from being posted.
                if (UserRole.isCPCUser()) {
                    EventBus.getDefault()
                        .post(PlayEpisodeEvent(history, episodeNumber, selectedPosition))
                }
            }
        } else {
            binding.play.gone()
        }
        binding.share.singleClick { share(history) }
        // When the app bar is fully collapsed, the magnitude of offset reaches totalScrollRange,
        // so the play button is hidden then and shown at any other position.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
                w:AppBarLayout,offset ->
            if (abs(offset) >= w.totalScrollRange){
                binding.play.hide()
            }else{
                binding.play.show()
            }
        })
        binding.addWatchList.singleClick { addStreamToWatchList(history) }
        updateWatchListButton()
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // native ad slot: CPC users and regular users use different slots
        val nativePosition = if (UserRole.isCPCUser()) 1002 else 1003
        // Timer.schedule with delay 0 runs the task at once and then every nativeRefreshTs
        // milliseconds. The task runs on the timer thread, so the premium check is made on each
        // tick and the ad view work is moved to the main dispatcher.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (UserRole.isPremium()) return
                CoroutineScope(Dispatchers.Main).launch {
                    NativeAds.loadNativeAds(
                        requireActivity(),
                        nativePosition
                    ){
                        // Clearing the container first means each refresh replaces the previous ad
                        // view instead of stacking another one, including a banner placed there by
                        // onResume.
                        binding.adBanner.removeAllViews()
                        it.requestFocus()
                        it.requestLayout()
                        binding.adBanner.addView(it)
                    }
                }
            }
        },0L, AwsConfig.setting.nativeRefreshTs)

        // item width: screen width minus outer margin and the gaps between columns
        val screenWidth = MainThreadTasks.screenWidth(StreamApplication.appContext()) - StoreHelper.dpToPx(10)
        // Each column has a gap on both sides, minus the two outer ones. For example, with 3
        // columns, a 1080 px screen and a density of 3: 1080 − 30 = 1050, gaps = 4, 4 × 9 = 36,
        // and (1050 − 36) / 3 = 338 px per item.
        val gapCount = StreamApplication.spanCount * 2 - 2
        val size = (screenWidth - StoreHelper.dpToPx(3) * gapCount) / StreamApplication.spanCount
        val castAdapter = CastCrewAdapter(size, OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), ArrayList())
        val castLayoutManager = GridLayoutManager(context, StreamApplication.spanCount)
        binding.listCast.layoutManager = castLayoutManager
        castLayoutManager.spanSizeLookup = CastSpanSizeLookup(castAdapter, 1)
        binding.listCast.layoutManager = castLayoutManager
        binding.listCast.adapter = castAdapter
        // Cast members are appended to the adapter, which starts with an empty list, once the
        // request succeeds.
        StreamHttpServer.getTvCast(true,history.seriesId,history.seasonNumber,object :HttpListener<List<StreamCast>>{
            override fun onSuccess(t: List<StreamCast>) {
                castAdapter.addData(t)
            }

            override fun onFailed(code: Int, message: String?, e: Throwable?) {

            }

        })

        StreamHttpServer.getTvDetailSeasonVideo(true,history.seriesId,object :HttpListener<List<StreamVideo>>{
            override fun onSuccess(data: List<StreamVideo>) {
                // The video list is given an adapter only when there is at least one video, so an
                // empty result leaves the list without one.
                if (data.isNotEmpty()){
                    binding.rvVideoList.adapter = FragmentDramaVideo(data)
                }
            }

            override fun onFailed(code: Int, message: String?, e: Throwable?) {

            }

        })
        val inflater = LayoutInflater.from(activity)
        val flowAdapter =
            FlowAdapter(arrayListOf<FlowBase>().apply {
                // Builds one label per episode, counting from 1, so an episodeCount of 4 gives
                // "1", "2", "3" and "4".
                for (i in 0 until history.episodeCount) {
                    add(FlowBase((i + 1).toString()))
                }
            }, inflater, this)
        flowAdapter.notifyDataChanged()
        binding.episodeList.adapter = flowAdapter
        // With a maximum of one selection and no way to unselect, exactly one episode stays
        // marked.
        binding.episodeList.setMaxSelectCount(1)
        binding.episodeList.setCanUnSelect(false)
        // episodes are numbered from 1, positions from 0
        val episodeAdapter = binding.episodeList.adapter
        val selectedPositions = HashSet<Int>()
        // Episode 3 maps to position 2.
        selectedPositions.add(episodeNumber - 1)
        val checkedPositions = episodeAdapter.checkedPositions
        // The previous selection is cleared before the current episode is added, and
        // notifyDataChanged redraws the marks.
        checkedPositions.clear()
        checkedPositions.addAll(selectedPositions)
        episodeAdapter.notifyDataChanged()
        // The lifecycle observer ties automatic looping to this fragment's lifecycle; slides
        // advance every 5000 ms and can also be swiped.
        binding.backdropsGallery.addBannerLifecycleObserver(this@TvDetailsFragment).isAutoLoop(true)
            .setLoopTime(5000)
            .setUserInputEnabled(true).setIndicator(CircleIndicator(context))
        StreamHttpServer.getTvDetailSeasonBackdropList(true,history.dbId.toInt(),history.seasonNumber,object :HttpListener<MutableList<Episode>>{
            override fun onSuccess(t: MutableList<Episode>) {
                // Each episode's cover becomes one banner image. The cast to MainActivity assumes
                // this fragment is hosted by that activity.
                binding.backdropsGallery.adapter = ImageBannerAdapter(ArrayList(t.map { MyOpenImageItem(StreamApi.imageUrl(it.cover)) }), binding.backdropsGallery, activity as MainActivity)
            }

            override fun onFailed(code: Int, message: String?, e: Throwable?) {

            }

        })

        // Uses the same width arithmetic as the cast grid, so both grids get equal item sizes.
        val relationListWidth = MainThreadTasks.screenWidth(StreamApplication.appContext()) - StoreHelper.dpToPx(10)
        val relationGapCount = StreamApplication.spanCount * 2 - 2
        val relationItemWidth = (relationListWidth - StoreHelper.dpToPx(3) * relationGapCount) / StreamApplication.spanCount
        val relationAdapter = FeatureAdapter(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), relationItemWidth, 2, ArrayList())
        // Stable ids and fixed size let the grid skip full relayouts while similar titles are
        // appended.
        relationAdapter.setHasStableIds(true)
        binding.listRelation.setHasFixedSize(true)
        binding.listRelation.addItemDecoration(
            RecyclerItemSpace(
                StoreHelper.dpToPx(3),
                StreamApplication.spanCount
            )
        )
        val relationLayoutManager = GridLayoutManager(context, StreamApplication.spanCount)
        binding.listRelation.layoutManager = relationLayoutManager
        relationLayoutManager.spanSizeLookup = RelationSpanSizeLookup(relationAdapter, 1)
        binding.listRelation.adapter = relationAdapter
        // The loading empty view shows while the list is empty; setNewInstance with an empty list
        // puts the adapter in that state until addData delivers results.
        relationAdapter.setEmptyView(StreamR.layout.view_list_loading_emptyview)
        relationAdapter.setNewInstance(mutableListOf())
        StreamHttpServer.getTvSimilarList(true,history.seriesId,object :HttpListener<List<Video>>{
            override fun onSuccess(t: List<Video>) {
                relationAdapter.addData(t)
            }

            override fun onFailed(code: Int, message: String?, e: Throwable?) {

            }

        })
    }

    override fun lazyLoad2() {

    }

    override fun onStateChanged(state: Int) {

    }

    /**
     * For a CPC trigger user, the platform string either clears or sets the stored trigger, and
     * then call runs only after showInterstitialThen hands control back. For all other users, call
     * runs immediately with no interstitial.
     */
    fun checkAndOpen(videoPlatform: String, call: () -> Unit) {
        if (UserRole.isCPCUserTrigger()) {
            if (videoPlatform == OooO_2.OooOOO(byteArrayOf(), byteArrayOf())) {
                PreferenceUtil.removeTrigger(
                    OooO_2.OooOOO(byteArrayOf(), byteArrayOf()),
                    OooO_2.OooOOO(byteArrayOf(), byteArrayOf())
                )
            } else {
                PreferenceUtil.setTrigger(
                    videoPlatform.replace(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), "")
                )
            }
            // The cast requires the fragment's context to be a MainActivity.
            OooOOO_2.showInterstitialThen(context as MainActivity, videoPlatform) {
                call.invoke()
            }
        } else {
            call.invoke()
        }
    }

    fun updateWatchListButton() {
        val builder = DrawableCreator.Builder()
        builder.setCornersRadius(StoreHelper.dpToPxFloat(resources.getDimension(R.dimen.radius_action_button)))
        // Two styles: a solid theme-colored button with the add label when the title is not on the
        // watchlist, and a stroked 2 dp outline with the added label when it is.
        if (!WatchHistoryStore.isInWatchlist(history)) {
            builder.setSolidColor(resources.getColor(StreamR.color.theme_active))
            binding.addWatchList.setTextColor(resources.getColor(R.color.ad_native_button_text_color))
            binding.addWatchList.setText(R.string.str_add_watchlist)
        } else {
            binding.addWatchList.setTextColor(resources.getColor(StreamR.color.theme_active))
            binding.addWatchList.setText(R.string.str_added_watchlist)
            builder.setSolidColor(resources.getColor(StreamR.color.ad_placement))
            builder.setStrokeColor(resources.getColor(StreamR.color.theme_active))
            builder.setStrokeWidth(StoreHelper.dpToPx(2).toFloat())
        }
        // A new drawable is built on every call, so calling this again after the watchlist changes
        // refreshes the button.
        binding.addWatchList.background = builder.build()
    }

    /**
     * The same placeholder drawable is passed for both image-state arguments, and the image is
     * center-cropped into the backdrop view.
     */
    fun loadBackdrop(path: String) {
        val backdrop = binding.backdrop
        val imageUrl = StreamApi.imageUrl(path)
        val placeholder = StreamR.drawable.img_details_load
        UiHelper.loadImage(backdrop, imageUrl, placeholder, placeholder, ImageView.ScaleType.CENTER_CROP)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment contribute to the options menu of its host.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the native-ad refresh task and unregisters from EventBus, matching what initView
        // started. After this point, no ad loads or events reach the destroyed view.
        timer.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Re-posts a RefreshEvent as a ReloadEvent. With the default thread mode, this runs on
     * whichever thread posted the refresh.
     */
    @Subscribe
    fun onMessage(refreshEvent: RefreshEvent) {
        EventBus.getDefault().post(ReloadEvent())
    }

    override fun onResume() {
        super.onResume()
        // Requests a banner into the same adBanner container each time the fragment resumes.
        BannerAdLoader.loadBanner(
            requireActivity(),
            OooO_2.OooOOO(byteArrayOf(), byteArrayOf()),
            binding.adBanner
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
