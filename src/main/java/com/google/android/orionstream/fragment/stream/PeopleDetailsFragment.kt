/*
 * Shows one person's page: a backdrop image, their name, a biography and a grid of their combined
 * credits. onFirstVisible sets up the grid adapter and layout, then sends two requests. The
 * credits reply goes through handleCredits, which replaces or appends adapter data and tells the
 * load-more module whether to expect more. For CPC users, handleCredits holds unshown credits in
 * loadedItems, and each load-more call releases the next page from that buffer instead of
 * requesting again.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.OooO_2
import com.facebook.appevents.ListHelper
import kotlin.jvm.internal.MainThreadTasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.orionstream.StreamApplication
import base.AppHolder
import app.adapter.GridSpacingDecoration as GridSpacingItemDecoration
import com.google.android.orionstream.adapter.SearchResultAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.CreditsCallback
import com.google.android.orionstream.http.Http
import com.google.android.orionstream.http.PersonDetailsCallback
import com.google.android.orionstream.http.StreamApi
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentTvSeasonsListBinding
import analytics.EventLogger as MyConstants
import kotlin.jvm.internal.UiHelper
import kotlin.math.abs
import kotlinx.serialization.json.internal.StoreHelper
import org.json.JSONObject
import loadmore.LoadMoreFooter as CustomLoadMoreView

/**
 * crew supplies the id used in both request paths, plus the name and profile path shown in the
 * header.
 */
class PeopleDetailsFragment(
    val crew: CastCrew,
) : MyBaseFragment<FragmentTvSeasonsListBinding>(FragmentTvSeasonsListBinding::inflate) {
    /**
     * Page size is rows times columns, so 4 rows of 3 columns give 12; it is computed once, when
     * the fragment is constructed.
     */
    val visibleRowCount = AwsConfig.setting.visibleRows * AppHolder.spanCount
    /**
     * Only the CPC branch of handleCredits reads or writes this buffer.
     */
    val loadedItems = ArrayList<Any>()

    companion object {
        const val DEFAULT_INDEX = 0

        // CPC users get the credits in pages of visibleRowCount items, the rest waits in loadedItems
        @JvmStatic
        fun handleCredits(fragment: PeopleDetailsFragment, isNextPage: Boolean, list: List<Any>) {
            // For other users the list passes through unchanged, so a whole reply is shown at
            // once.
            var visibleItem: List<Any> = list
            val visibleRow = fragment.visibleRowCount
            if(UserRole.isCPCUser()) {

                // visibleItem aliases the buffer here, so a buffer holding fewer than a page is
                // shown as is and not drained.
                visibleItem = fragment.loadedItems
                fragment.loadedItems.addAll(list)
                if(fragment.loadedItems.size >= visibleRow) {
                    // With 30 buffered and a page of 12, the first 12 are taken and 18 stay for
                    // the next load-more.
                    val visibleItems = visibleItem.slice(0 until visibleRow)
                    // removeAll drops every buffered element equal to one on the page, so
                    // duplicates go too.
                    fragment.loadedItems.removeAll(visibleItems)
                    visibleItem = visibleItems
                }

                visibleItem = ListHelper.catalogueWithAdSlots(AppHolder.spanCount, AwsConfig.setting.visibleRows, visibleItem)
            }

            if (isNextPage) {
                fragment.adapter?.addData(visibleItem)
            } else {
                fragment.adapter?.setList(visibleItem)
            }
            // A short page ends paging. For a non-CPC reply of 5 with a page of 12, loading ends
            // at once; a full page lets the next scroll fire the listener.
            if (visibleItem.size < visibleRow) {
                fragment.adapter?.loadMoreModule?.loadMoreEnd()
            } else {
                fragment.adapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }

    var adapter: SearchResultAdapter? = null

    fun onViewCreated3(view: View) {}
    override fun lazyLoad2() {
    }

    override fun lazyLoad() {
    }


    override fun onStateChanged(state: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canPop = true
    }

    override fun onFirstVisible() {
        MyConstants.report(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
        // Screen width minus the outer margins, shared by the columns and their gaps
        val totalWidth = MainThreadTasks.screenWidth(StreamApplication.getInstance()) - StoreHelper.dpToPx(10)
        // The number of 3 dp gaps subtracted from the width; 3 columns give 4.
        val zai = AppHolder.spanCount * 2 - 2
        // For example, 1050 px wide, 3 columns and 3 dp at 9 px give (1050 - 36) / 3 = 338 px per
        // cell.
        val itemWidth = (totalWidth - StoreHelper.dpToPx(3) * zai) / AppHolder.spanCount
        adapter = SearchResultAdapter(ArrayList(), itemWidth, DEFAULT_INDEX, OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                StoreHelper.dpToPx(3), AppHolder.spanCount
            )
        )
        val layoutManager = GridLayoutManager(getContext(), AppHolder.spanCount)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Loading and empty views take the whole row
                return if (position < (adapter?.data?.size ?: 0)) 1 else AppHolder.spanCount
            }
        }

        binding.recyclerView.adapter = adapter
        // The loading layout stays visible until the first reply sets the data.
        adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        adapter?.setList(ArrayList())
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView(1)
        // The listener passes an empty list, so later pages come only from loadedItems; for other
        // users it adds nothing and ends loading, because 0 is less than a page.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            handleCredits(this, true, ArrayList())
        }
        adapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        // Load-more does not trigger until the list fills the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        UiHelper.loadImage(
            binding.backdrop,
            crew.profile_path?.let { Http.getLastUrl(it) },
            R.drawable.img_details_load,
            R.drawable.img_details_load,
            ImageView.ScaleType.CENTER_CROP
        )

        binding.toolbar.title = crew.name
        binding.tvName.text = crew.name


        //load data
        val size = adapter?.data?.size
        adapter?.data?.clear()
        if (size != null) {
            adapter?.notifyItemMoved(0, size)
        }
        // crew.id is put into the list URL format to fetch this person's combined credits.
        val param = String.format(Http.listUrlFormat(), "person/" + crew.id + "/combined_credits")
        StreamApi.request(param, CreditsCallback {
            handleCredits(this, false, it)
        })


        binding.toolbar.setNavigationOnClickListener { popBack() }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val process = abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
            binding.backdrop.alpha = 1 - process
        })

        StreamApi.request(
            String.format(Http.detailUrlFormat(), "person/" + crew.id), PersonDetailsCallback {
                val jsonObject = JSONObject(it)
                // optString returns its default instead of throwing when the biography is absent.
                binding.tvDetails.text = jsonObject.optString("biography")
            })
    }

}
