/*
 * Shows a paged grid of movie or TV titles, loaded from a query built from the sort, year, genre
 * and country fields. setupViews runs initEmptyView and setupRecyclerView, then wires back-to-top
 * and the sort button. setupRecyclerView builds the adapter and grid and asks for the first page.
 * loadPage either goes through an ad navigation or calls fetchPage, which builds the URL and
 * passes the response and refresh flag to PageLoadedCallback. The filter fields and currentPage
 * are shared with helper callbacks that receive this fragment, and showFilterMenu adds each built
 * menu to filterViews.
 */
package com.google.android.orionstream.fragment.stream

import app.adapter.ClickActionCallback
import app.adapter.FeatureAdapter
import app.adapter.GridSpacingDecoration
import adloader.AdLoader2
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import click.ClickListener
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FlowBase
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.MovieRequests
import com.google.android.orionstream.http.MovieResponseHandler
import com.google.android.orionstream.http.TmdbUrls
import com.google.android.orionstream.view.flowlayout.TagFlowLayout
import com.evlavio.safe.orion.stream.databinding.FragmentFeatureListBinding
import base.AppHolder as LayoutConfig
import listeners.ItemClickListener
import loadmore.LoadMoreFooter
import navigation.ActivityNavigator

/**
 * isTv only seeds isTvMode, which picks the endpoint and date parameters in fetchPage and the
 * adapter's column count.
 */
class FeatureListFragment(isTv: Boolean) : BindingFragment<FragmentFeatureListBinding>(FragmentFeatureListBinding::inflate) {
    @JvmField var adapter: FeatureAdapter? = null
    /**
     * Page number, starting at 1, used for the first request from setupRecyclerView.
     */
    @JvmField var currentPage = 1
    /**
     * The nullable filter fields are read as empty when null, and an empty filter adds no query
     * parameter.
     */
    @JvmField var genreIds: String? = ""
    val isTvMode: Boolean = isTv
    @JvmField var originCountry: String? = ""
    @JvmField var releaseYear: String? = ""
    @JvmField val items = ArrayList<Any?>()
    /**
     * Each showFilterMenu call appends one menu, and this class never removes any.
     */
    @JvmField val filterViews = ArrayList<View?>()
    @JvmField var sortBy: String = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())

    override fun initView(view: View) {}

    override fun initData() {}

    override fun initListener() {}

    /**
     * If any step throws, the exception is printed and the remaining steps are skipped, so a
     * failure in setupRecyclerView also leaves back-to-top and sort unwired.
     */
    override fun setupViews() {
        try {
            initEmptyView()
            setupRecyclerView()
            val context = requireContext()
            val recyclerView = binding!!.recyclerView
            val backTop = binding!!.backTop
            com.facebook.appevents.ListHelper.setUpBackTop(context, recyclerView, backTop)
            val sort = binding!!.sort
            sort.setOnClickListener(ClickListener(SortDialogHandler(this, 0), sort))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchPage(page: Int, isRefresh: Boolean) {
        // Any load-more still in progress is marked complete before every new request, whatever
        // the page.
        adapter?.loadMoreModule?.loadMoreComplete()
        val year = releaseYear ?: ""
        val genres = genreIds ?: ""
        val country = originCountry ?: ""
        // The language-aware template receives a single argument, the endpoint chosen by isTvMode.
        val url = String.format(
            TmdbUrls.getApiUrlWithLanguage(),
            if (!isTvMode) OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) else OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        )
        // The page, sortBy and include_adult=false are always sent, and the filters are appended
        // only when non-empty.
        val baseUrl = "$url&page=$page&sort_by=$sortBy&include_adult=false"
        // Values below 100 stand for a decade counted from 1900
        val yearUrl = if (year.isNotEmpty()) {
            if (!isTvMode) {
                // year must be numeric, because parseInt throws here uncaught. For example "90"
                // gives 1990, so the range is 1990 to 1999, while "2015" becomes
                // primary_release_year=2015.
                if (Integer.parseInt(year) < 100) {
                    val releaseYearInt = Integer.parseInt(year) + 1900
                    "$baseUrl&primary_release_date.gte=$releaseYearInt&primary_release_date.lte=${releaseYearInt + 9}"
                } else {
                    "$baseUrl&primary_release_year=$year"
                }
            } else if (Integer.parseInt(year) < 100) {
                val releaseYearInt = Integer.parseInt(year) + 1900
                "$baseUrl&first_air_date.gte=$releaseYearInt&first_air_date.lte=${releaseYearInt + 9}"
            } else {
                "$baseUrl&first_air_date_year=$year"
            }
        } else {
            baseUrl
        }
        val genresUrl = if (genres.isNotEmpty()) "$yearUrl&with_genres=$genres" else yearUrl
        // For example, genres "28" and country "US" append &with_genres=28&with_origin_country=US,
        // in that order.
        val finalUrl = if (country.isNotEmpty()) "$genresUrl&with_origin_country=$country" else genresUrl
        // isRefresh travels with the request so that the callback receives it along with the
        // parsed page.
        MovieRequests.requestUrl(finalUrl, MovieResponseHandler(7, PageLoadedCallback(0, this, isRefresh)))
    }

    /**
     * With showAd set, the page and refresh flag go to AdFinishedCallback instead of being fetched
     * here.
     */
    fun loadPage(page: Int, isRefresh: Boolean, showAd: Boolean) {
        if (showAd) {
            ActivityNavigator.navigate(requireActivity(), OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), AdFinishedCallback(this, page, isRefresh))
        } else {
            fetchPage(page, isRefresh)
        }
    }

    fun initEmptyView() {
        try {
            // The bold, centred 20sp label has 0×0 params and is not attached here, and it is
            // handed to the countries request callback.
            val textView = TextView(context)
            textView.setLayoutParams(ViewGroup.LayoutParams(0, 0))
            textView.setGravity(Gravity.CENTER)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            MovieRequests.getCountries(ClickActionCallback(5, this, textView))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupRecyclerView() {
        // Integer division: with a 1080px screen, 3px per dp and spanCount 3, the width is (1080 −
        // 30 − 9×4) / 3 = 338.
        val itemWidth = (kotlin.jvm.internal.MainThreadTasks.screenWidth(LayoutConfig.configHolder.get()) - kotlin.jvm.internal.UiHelper.dpToPx(10) - kotlin.jvm.internal.UiHelper.dpToPx(3) * (LayoutConfig.spanCount * 2 - 2)) / LayoutConfig.spanCount
        // The count is 1 for movies and 2 for TV.
        val columnCount = if (!isTvMode) 1 else 2
        adapter = FeatureAdapter(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), itemWidth, columnCount, ArrayList())
        adapter!!.setHasStableIds(true)
        adapter?.animationEnable = true
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(kotlin.jvm.internal.UiHelper.dpToPx(3), LayoutConfig.spanCount))
        val gridLayoutManager = GridLayoutManager(context, LayoutConfig.spanCount)
        gridLayoutManager.spanSizeLookup = SpanLookup(this, 0)
        binding!!.recyclerView.layoutManager = gridLayoutManager
        binding!!.recyclerView.adapter = adapter
        adapter?.setEmptyView(com.evlavio.safe.orion.stream.R.layout.view_list_loading_emptyview)
        adapter?.setList(ArrayList())
        adapter?.loadMoreModule?.loadMoreView = LoadMoreFooter(1)
        // Each load-more goes through ItemClickListener with code 25.
        adapter?.loadMoreModule?.setOnLoadMoreListener(ItemClickListener(this, 25))
        adapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        // The remote setting controls auto load-more, and no load-more starts while the list does
        // not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // The first page is requested with no ad and not as a refresh.
        loadPage(currentPage, false, false)
    }

    fun showFilterMenu(id: Int, strings: List<FlowBase>?) {
        val menu = layoutInflater.inflate(R.layout.view_filter_menu_grid, null)
        val resetView = menu.findViewById<TextView>(R.id.reset)!!
        val okView = menu.findViewById<TextView>(R.id.ok)!!
        val tagLayout = menu.findViewById<TagFlowLayout>(R.id.constellation)!!
        // The OK and reset listeners get the same id, fragment and tag layout through different
        // constructor argument orders.
        okView.setOnClickListener(ClickListener(FilterTagListener(id, this, tagLayout), okView))
        resetView.setOnClickListener(ClickListener(FilterTagListener(tagLayout, id, this), resetView))
        val layoutInflater = layoutInflater
        // Tags are set only while the fragment is added, so a menu built after detach has no tags.
        if (isAdded) {
            // Fails fast when the view binding is already gone
            binding!!
            tagLayout.setMaxSelectCount(1)
            tagLayout.setAdapter(FlowTagAdapter(strings, this, layoutInflater, tagLayout))
        }
        // The native ad goes into the menu's ad_frame only for users who are not review users.
        if (UserRole.isNotReviewUser()) {
            AdLoader2.loadAd(1001, menu.findViewById<StreamNativeAdView>(R.id.ad_frame), OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        }
        filterViews.add(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lazy loading is set before the view exists.
        setLazyLoad(true)
    }

}
