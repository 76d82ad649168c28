/*
 * Shows one section's items in a grid with a back button, title and back-to-top control, loading
 * them one page at a time. initViews builds the RecyclerView and adapter and starts the first
 * load. Later pages are requested by the adapter's load-more listener. Each page is appended to
 * the shared items list, and the whole list is handed to the adapter on the UI thread. refresh
 * resets page and items before reloading.
 */
package com.google.android.orionstream.fragment.stream

import app.adapter.FeatureAdapter
import app.adapter.GridSpacingDecoration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.AppHolder
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.fragment.BindingFragment
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentHomeSublistBinding
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.UiHelper
import click.ClickListener
import loadmore.LoadMoreFooter

class HomeSublistFragment(
    private val sourceId : Int = 3,
    private val title : String = "",
    private val twoColumns : Boolean = false
) : BindingFragment<FragmentHomeSublistBinding>(
    HomeSublistBindingInflater
) {

    private var adapter: FeatureAdapter? = null
    private var page = 1
    /**
     * Rows per screen times columns, e.g. 5 rows and 3 columns give 15; a load returning fewer
     * items than this ends paging.
     */
    private val pageSize = AwsConfig.setting.visibleRows * AppHolder.spanCount
    private val items = ArrayList<Any>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View) {}
    override fun initData() {}
    override fun initObservers() {}

    override fun initViews() {
        try {
            ListHelper.setUpBackTop(requireContext(), binding.recyclerView, binding.backTop)
            setupRecyclerView()

            val back = binding.back
            back.setOnClickListener(ClickListener({
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }, back))

            binding.title.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        // item width: screen width minus side padding and column gaps, split across the columns
        val decorationWidth = MainThreadTasks.screenWidth(AppHolder.appContext()) - UiHelper.dpToPx(10)
        // Gaps counted across a row: with 3 columns, 3*2-2 = 4.
        val spaceXY = AppHolder.spanCount * 2 - 2
        // E.g. 1080 px left after padding and 3 dp as 9 px: (1080 - 9*4) / 3 = 348 px per item.
        val itemWidth = (decorationWidth - UiHelper.dpToPx(3) * spaceXY) / AppHolder.spanCount
        val tileH = if (twoColumns) 2 else 1
        adapter = FeatureAdapter(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), itemWidth, tileH, ArrayList())
        adapter?.setHasStableIds(true)

        with(binding.recyclerView) {
            setHasFixedSize(true)
            addItemDecoration(GridSpacingDecoration(UiHelper.dpToPx(3), AppHolder.spanCount))
            layoutManager = GridLayoutManager(this@HomeSublistFragment.context, AppHolder.spanCount)
            (layoutManager as GridLayoutManager).spanSizeLookup = SpanLookup(this@HomeSublistFragment, 2)
            adapter = this@HomeSublistFragment.adapter
        }

        // The loading layout shows while the adapter holds no rows.
        adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        adapter?.setList(ArrayList())
        adapter?.loadMoreModule?.loadMoreView = LoadMoreFooter(1)
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadData(false) }
        adapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        adapter?.loadMoreModule?.loadMoreComplete()

        // First page request; later pages come only from the load-more listener above.
        loadData(false)
    }

    private fun loadData(restart: Boolean) {
        // Clearing the adapter's rows here makes old rows vanish before the first page arrives.
        if (restart) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }

        // The callback may run after the fragment is gone, so nothing is touched unless it is
        // still active.
        ListHelper.loadSection(sourceId, page, twoColumns, false) {
            if(isFragmentActive) {
                // The page number advances only when a result is accepted, so the next load asks
                // for the following page.
                ++page
                items.addAll(it)
                showContent(false, items.isNotEmpty())
                ui {
                    if (items.isNotEmpty()) {
                        adapter?.setList(items)
                        adapter?.loadMoreModule?.loadMoreComplete()
                        // Only this page's size is checked: with a page size of 15, a page of 9
                        // ends paging.
                        if (it.size < pageSize) {
                            adapter?.loadMoreModule?.loadMoreEnd()
                        }
                    } else {
                        // No items at all: end paging if the adapter still shows rows, otherwise
                        // just close the footer.
                        if (adapter?.data?.isEmpty() == false)
                            adapter?.loadMoreModule?.loadMoreEnd()
                        else
                            adapter?.loadMoreModule?.loadMoreComplete()
                    }
                }
            }
        }
    }

    /** Loads the list again from its first page. */
    fun refresh() {
        // Reset before loadData so the request is for page one and old items are not shown again.
        page = 1
        items.clear()
        loadData(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAutoInit(true)
    }


}
