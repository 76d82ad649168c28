/*
 * Shows one person: their profile image and name in a collapsing app bar, above a grid of their
 * credits. setupViews builds the grid with SpanLookup kind 5 and load-more through
 * LoadMoreListener kind 0. It then sends two requests: the combined credits through ListCallback
 * kind 1, and the person details through ItemBindFunction kind 2. Credits reach the grid through
 * appendItems. For CPC users, appendItems buffers them in items and shows up to pageSize at a
 * time.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.FeatureAdapter
import app.adapter.GridSpacingDecoration
import app.analytics2.AdRevenueTracker
import base.AppHolder as LayoutConfig
import loadmore.LoadMoreFooter
import loadmore.LoadMoreUtils
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.ApiClient
import com.google.android.orionstream.http.ApiUrls
import com.google.android.orionstream.http.MovieResponseHandler
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentTvSeasonsListBinding
import java.util.ArrayList
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.UiHelper

class PersonDetailsFragment(
    val crew: CastCrew) : BindingFragment<FragmentTvSeasonsListBinding>(TvSeasonsBindingInflater) {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Visible rows times columns. This sets both the CPC page size and the row count below which
     * paging ends.
     */
    val pageSize = AwsConfig.setting.visibleRows * LayoutConfig.spanCount
    @JvmField var adapter: FeatureAdapter? = null
    val items = ArrayList<Any>()

    override fun onViewCreated(view: View) {
    }


    override fun setupViews() {
        // An event is logged through AdRevenueTracker each time the views are set up.
        AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))

        // The same cell width as the people grid: with 3 columns, 1000 px and 3 dp = 9 px, (1000 -
        // 4*9)/3 = 321.
        val width = MainThreadTasks.screenWidth(LayoutConfig.screenWidth()) - UiHelper.dpToPx(10)
        val spCount = LayoutConfig.spanCount * 2 - 2
        val imageWidth = (width - UiHelper.dpToPx(3) * spCount) / LayoutConfig.spanCount

        adapter = FeatureAdapter(
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), imageWidth, 0,
            ArrayList<Any>())

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(UiHelper.dpToPx(3),
                LayoutConfig.spanCount))
        val layoutManager = GridLayoutManager(context, LayoutConfig.spanCount)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager.spanSizeLookup = SpanLookup(this, 5)
        binding.recyclerView.adapter = adapter
        adapter?.setEmptyView(R.layout.view_list_loading_emptyview)

        adapter?.setList(ArrayList<Any>())
        adapter?.loadMoreModule?.loadMoreView = LoadMoreFooter(1)
        adapter?.loadMoreModule?.setOnLoadMoreListener(LoadMoreListener(this, 0))
        // If autoLoadMore is off in settings, the footer waits for a tap. The next line keeps a
        // first page that does not fill the screen from loading more at once.
        adapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false


        UiHelper.loadImage(binding.backdrop, crew.profile_path?.let { ApiUrls.imageUrl(it) }, R.drawable.img_details_load, R.drawable.img_details_load, ImageView.ScaleType.CENTER_CROP)
        binding.toolbar.title = crew.name
        binding.tvName.text = crew.name

        if (adapter?.data != null) {
            val itemCount: Int? = adapter?.data?.size
            adapter?.data?.clear()
            itemCount?.let { items -> adapter?.notifyItemMoved(0, items) }
        }

        // Credits use the person's combined_credits path. MovieResponseHandler kind 8 passes them
        // to ListCallback kind 1 with append false.
        val creditsUrl = String.format(ApiUrls.apiUrlFormat(), "person/${crew.id}/combined_credits")
        ApiClient.get(creditsUrl, MovieResponseHandler(8, ListCallback(1, this, false)))


        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Fades the backdrop and the name as the app bar collapses.
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // A zero scroll range would divide by zero, so the fade is skipped.
                if (appBarLayout == null || appBarLayout.totalScrollRange == 0) {
                    return
                }
                // For example, an offset of -150 with a range of 300 gives 0.5, so both views show
                // at half opacity; when fully collapsed they are invisible.
                val fraction = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

                binding.apply {
                    backdrop.alpha = 1 - fraction
                    tvName.alpha = 1 - fraction
                }


            }
        })

        // Person details use the detail URL format. MovieResponseHandler kind 6 passes them to
        // ItemBindFunction kind 2.
        val personUrl = String.format(ApiUrls.detailUrlFormat(), "person/${crew.id}")
        ApiClient.get(personUrl, MovieResponseHandler(6, ItemBindFunction(this, 2)))

    }

    /**
     * Puts a batch of credits into the grid. With append the rows are added after the current
     * ones; otherwise they replace them.
     */
    fun appendItems(newItems: List<Any>, append: Boolean) {
        val isCPC = UserRole.isCPCUser()
        var pageItems: List<Any> = newItems
        if(isCPC) {
            // CPC users get the results buffered and shown one page at a time
            var bufferedItems: List<Any> = items
            items.addAll(newItems)
            // For example, with pageSize 12, 4 buffered plus 20 new gives 24. The first 12 are
            // shown and 12 wait in items. An empty batch, such as LoadMoreListener sends, shows
            // the next 12 when at least 12 are buffered.
            if (items.size >= pageSize) {
                bufferedItems = items.slice(0 until pageSize)
                items.removeAll(bufferedItems)
            }

            pageItems = ListHelper.catalogueWithAdSlots(LayoutConfig.spanCount,
                AwsConfig.setting.visibleRows, bufferedItems)
        }

        if(append) {
            adapter?.addData(pageItems)
        } else {
            adapter?.setList(pageItems)
        }


        // Fewer rows than pageSize ends paging through LoadMoreUtils; otherwise the footer is
        // ready for another load. For CPC users the count covers whatever catalogueWithAdSlots
        // returned.
        if ((pageItems.size < pageSize)) {
            adapter?.let { adapter ->
                LoadMoreUtils.loadMoreEnd(adapter.loadMoreModule)
            }
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    override fun onFragmentStart() {

    }

    override fun onFragmentStop() {

    }

    fun onPageSelected(position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInterceptKeyEvents(true)
    }

}
