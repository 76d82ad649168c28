/*
 * Shows the details screen for one WatchHistory entry. initView fills the backdrop, title,
 * overview, year and rating from the entry, and makes the main content fade as the app bar
 * collapses. It then fills a cast grid and a related-titles grid from MovieApi callbacks. initView
 * registers on MessageBus and starts the native ad timer; onDestroyView unregisters and cancels
 * it, so the two must stay paired. The play button is shown and wired only when
 * UserRole.isCPCUser() holds. updateWatchListButton restyles the watchlist button from
 * WatchHistoryStore state.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout

import com.facebook.appevents.WatchHistoryStore
import com.bumptech.glide.OooO_2
import kotlin.jvm.internal.MainThreadTasks
import com.google.android.orionstream.StreamApplication
import ads.BannerAdLoader
import app.adapter.CastCrewAdapter
import app.adapter.GridSpacingDecoration as GridSpacingItemDecoration
import app.adapter.FeatureAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.ImageUrls
import com.google.android.orionstream.http.MovieApi
import click.ClickListener as SingleClickListener
import com.noober.background.drawable.DrawableCreator
import com.evlavio.safe.orion.base.R as BaseR
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding
import com.youth.banner.indicator.CircleIndicator
import event.MessageEvent
import event.NotifyEvent
import bus.MessageBus
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.UiHelper
import kotlinx.serialization.json.internal.StoreHelper
import analytics.EventLogger as EventTracker
import views.ViewUtils

/**
 * The entry comes in through the constructor and is kept as a public field. initView reads it and
 * also overwrites its type.
 */
class MovieDetailsFragment(@JvmField val watchHistory: WatchHistory) :
    MyBaseFragment<FragmentStreamDetailsBinding>(FragmentStreamDetailsBinding::inflate) {

    override fun onStateChanged(state: Int) {

    }

    override fun lazyLoad2() {

    }

    override fun initView(view: View) {
        //注册eventbus
        MessageBus.getDefault().register(this)
        EventTracker.logEvent(
            OooO_2.OooOOO(byteArrayOf(), byteArrayOf()),
            OooO_2.OooOOO(byteArrayOf(), byteArrayOf())
        )
        EventTracker.logScreen(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))

        // A null backdrop skips getImageUrl and passes null to loadImage, which gets the same
        // loading drawable as both placeholder and error image.
        val backdropUrl =
            if (watchHistory.backdrop != null) ImageUrls.getImageUrl(
                watchHistory.backdrop!!
            ) else null

        UiHelper.loadImage(
            binding!!.backdrop,
            backdropUrl,
            R.drawable.img_details_load,
            R.drawable.img_details_load,
            ImageView.ScaleType.CENTER_CROP
        )

        // The episode list and its header are hidden on this screen in every case.
        ViewUtils.gone(binding!!.episodeList)
        ViewUtils.gone(binding!!.headerEpisode)



        binding!!.toolbar.setNavigationOnClickListener { activity?.finish() }

        binding!!.toolbar.title = watchHistory.title


        binding!!.streamName.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding!!.streamName.text = watchHistory.title

        // A missing overview falls back to the string from OooO_2, and a missing year falls back
        // to empty text.
        binding!!.overview.text = watchHistory.overview ?: OooO_2.OooOOO(byteArrayOf(), byteArrayOf())
        binding!!.streamYear.text = watchHistory.year ?: ""
        // Keeps at most the first three characters, so "7.345" becomes "7.3" while "8" or "" stay
        // unchanged. The length > 2 check keeps substring(0, 3) in range.
        binding!!.rate.text = (watchHistory.rate ?: "").let {
            if (it.length > 2) it.substring(0, 3) else it
        }
        // This mutates the caller's object before toPlayerItems and isInWatchlist read it later in
        // this method.
        watchHistory.type = 1

        binding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val progress: Float =
                1f - Math.abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()*1.2f-0.2f
            binding!!.mainContent.alpha = progress
            // Content is visible while the offset is above -100 px and hidden only when fully
            // collapsed. In between, it keeps whatever visibility it last had.
            if (verticalOffset > -100) {
                binding!!.mainContent.visibility = View.VISIBLE
            } else if (verticalOffset <= -appBarLayout.totalScrollRange) {
                binding!!.mainContent.visibility = View.INVISIBLE
            }
        })

        val screenWidth = MainThreadTasks.screenWidth(StreamApplication.contextHolder.getContext())
        val realWidth = screenWidth - StoreHelper.dpToPx(10)
        // The width is the screen minus 10dp and minus a 3dp gap counted (2*spanCount-2) times,
        // then divided by spanCount. For example, with a 1080 px screen, density 3 and spanCount
        // 3: (1050 - 36) / 3 = 338.
        val itemPadding =
            (realWidth - StoreHelper.dpToPx(3) * (StreamApplication.spanCount * 2 - 2)) / StreamApplication.spanCount

        val castAdapter = CastCrewAdapter(itemPadding, OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), ArrayList())
        // This initial layout makes positions 1, 4 and 5 two spans wide. It is replaced once
        // credits arrive.
        binding!!.listCast.layoutManager = GridLayoutManager(context, StreamApplication.spanCount).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position == 1) return 2
                    return if (position >= 4 && position < 6) 2 else 1
                }

            }
        }

        binding!!.listCast.adapter = castAdapter
        // dbId is narrowed to Int here. The callback loads the data first, then picks a span
        // layout from the item count.
        MovieApi.getCredits(false, watchHistory.dbId.toInt(), 1) {

            castAdapter.replaceData(it)
            // The first matching branch wins when values coincide. With spanCount 3, a count of 4
            // matches spanCount+1 before 2*spanCount-2. With spanCount 4, a count of 6 takes the
            // spanCount+2 branch.
            when (it.size) {
                StreamApplication.spanCount -> {
                    binding!!.listCast.layoutManager =
                        GridLayoutManager(context, StreamApplication.spanCount).apply {
                            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return 1
                                }
                            }
                        }
                }
                StreamApplication.spanCount+1 -> {
                    binding!!.listCast.layoutManager =
                        GridLayoutManager(context, StreamApplication.spanCount).apply {
                            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return if (position == 1) 2 else 1
                                }
                            }
                        }
                }
                StreamApplication.spanCount+2 -> {
                    binding!!.listCast.layoutManager =
                        GridLayoutManager(context, StreamApplication.spanCount).apply {
                            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return if (position == 1) 2 else 1
                                }
                            }
                        }
                }
                StreamApplication.spanCount*2-2 -> {
                    binding!!.listCast.layoutManager =
                        GridLayoutManager(context, StreamApplication.spanCount).apply {
                            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    if (position == 1) return 2
                                    return if (position >= 4 && position < 6) 2 else 1
                                }
                            }
                        }
                }
                else -> {
                    // Every other count, including zero, makes positions 0, 3 and 4 two spans
                    // wide.
                    binding!!.listCast.layoutManager =
                        GridLayoutManager(context, StreamApplication.spanCount).apply {
                            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    if (position == 0) return 2
                                    return if (position >= 3 && position < 5) 2 else 1
                                }
                            }
                        }

                }
            }
        }



        // Picked by the same isCPCUser check as the play button. It is passed to
        // NativeAdRefreshTask, which the timer first runs with no delay and then every
        // AwsConfig.setting.nativeRefreshTs.
        val viewType = if (UserRole.isCPCUser()) {
            1002
        } else {
            1003
        }

        // 按配置的间隔刷新原生广告
        refreshTimer.schedule(NativeAdRefreshTask(this, viewType, 0), 0L, AwsConfig.setting.nativeRefreshTs)

        // Only these users get a visible play button. The click converts the entry, with its type
        // already set to 1, via toPlayerItems.
        if (UserRole.isCPCUser()) {
            ViewUtils.visible(binding!!.play)
            val play = binding!!.play
            play.setOnClickListener(
                SingleClickListener({
                    val playerItem = watchHistory.toPlayerItems()
                    startActivity(context, playerItem)
                }, play)
            )
        } else {
            ViewUtils.gone(binding!!.play)
        }

        // The watchlist and share buttons only show the loading toast. Neither changes
        // WatchHistoryStore, so the button style set below stays as first computed.
        val addWatchList = binding!!.addWatchList
        addWatchList.setOnClickListener(SingleClickListener({
            showToast(R.string.str_app_loading, Toast.LENGTH_SHORT)

        }, addWatchList))

        val share = binding!!.share
        share.setOnClickListener(SingleClickListener({
            showToast(R.string.str_app_loading, Toast.LENGTH_SHORT)
        }, share))

        // Styles the button once from the current store state.
        updateWatchListButton()


        MovieApi.getMovieImages(false, watchHistory.dbId.toInt()) { }

        // The banner loops every 5000 ms and accepts swipes. Its lifecycle follows this fragment
        // through the observer.
        binding!!.backdropsGallery.addBannerLifecycleObserver(this)//添加生命周期观察者
            .isAutoLoop(true)
            .setLoopTime(5000).setUserInputEnabled(true)
            .setIndicator(CircleIndicator(context))

        MovieApi.getMovieDetails(false, watchHistory.dbId.toInt()) { }

        //相关电影
        val relationRealWidth = MainThreadTasks.screenWidth(StreamApplication.contextHolder.getContext()) - StoreHelper.dpToPx(10)
        // Same width formula as the cast grid, using the same 3dp gap that the spacing decoration
        // below adds.
        val relationItemPadding =
            (relationRealWidth - StoreHelper.dpToPx(3) * (StreamApplication.spanCount * 2 - 2)) / StreamApplication.spanCount
        val relationAdapter = FeatureAdapter(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), relationItemPadding, 1, ArrayList())
        relationAdapter.setHasStableIds(true)
        binding!!.listRelation.setHasFixedSize(true)
        binding!!.listRelation.addItemDecoration(GridSpacingItemDecoration(StoreHelper.dpToPx(3), StreamApplication.spanCount))

        binding!!.listRelation.layoutManager = GridLayoutManager(context, StreamApplication.spanCount).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }

        binding!!.listRelation.adapter = relationAdapter
        // Setting an empty list makes the loading empty view show until the recommendations
        // callback replaces the list.
        relationAdapter.setEmptyView(R.layout.view_list_loading_emptyview)

        relationAdapter.setList(ArrayList())

        // Unlike the other calls, dbId is passed here without conversion to Int.
        MovieApi.getRecommendations(false, watchHistory.dbId) { list ->

            relationAdapter.setList(list)
        }

    }


    /**
     * Not added: solid theme_active fill with the native-button text color. Added: ad_placement
     * fill, a 2dp theme_active stroke and theme_active text. Both states use the same corner
     * radius.
     */
    fun updateWatchListButton() {
        //刷新watchlist按钮状态
        val drawableBuilder = DrawableCreator.Builder()
        drawableBuilder.setCornersRadius(StoreHelper.dpToPxFloat(resources.getDimension(BaseR.dimen.radius_action_button)))
        val isAdded = WatchHistoryStore.isInWatchlist(watchHistory)
        if (!isAdded) {
            drawableBuilder.setSolidColor(resources.getColor(R.color.theme_active))
            binding!!.addWatchList.setTextColor(resources.getColor(BaseR.color.ad_native_button_text_color))
            binding!!.addWatchList.setText(BaseR.string.str_add_watchlist)
        } else {
            binding!!.addWatchList.setTextColor(resources.getColor(R.color.theme_active))
            binding!!.addWatchList.setText(BaseR.string.str_added_watchlist)
            drawableBuilder.setSolidColor(resources.getColor(R.color.ad_placement))
            drawableBuilder.setStrokeColor(resources.getColor(R.color.theme_active))
            drawableBuilder.setStrokeWidth(StoreHelper.dpToPx(2).toFloat())
        }
        binding!!.addWatchList.background = drawableBuilder.build()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun initData() {
    }

    /**
     * The banner hide sits in its own try, so an exception there, including one from binding!!,
     * still lets the timer cancel and bus unregister run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            ViewUtils.gone(binding!!.adBanner)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        refreshTimer.cancel()
        MessageBus.getDefault().unregister(this)
    }


    /**
     * Every MessageEvent received while registered, between initView and onDestroyView, is
     * answered by posting a NotifyEvent on the same bus.
     */
    @Subscribe
    fun onMessage(event: MessageEvent) {
        MessageBus.getDefault().post(NotifyEvent())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so it does not depend on binding.
        setCanPop(true)
    }

    override fun onResume() {
        super.onResume()
        // The banner reloads on every resume. binding!! relies on the view existing at that point.
        BannerAdLoader.loadBanner(requireActivity(), OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), binding!!.adBanner)
    }
}
