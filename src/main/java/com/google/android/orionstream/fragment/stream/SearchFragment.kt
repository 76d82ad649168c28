/*
 * Runs a search screen where the text box drives paged keyword queries, and an empty box shows
 * suggestions fetched from a random page of the stream list. Every edit resets to page 1 and
 * replaces the grid. The load-more footer asks for the next page of the current word, or for more
 * suggestions when the box is empty. All replies pass through addResults, which shows at most one
 * page, keeps the surplus in a shared buffer, lays the rows out with ad slots and advances the
 * page. Submitting from the keyboard or the button logs the word, then opens a navigator whose
 * callback reruns the search.
 */
package com.google.android.orionstream.fragment.stream

import app.adapter.FeatureAdapter
import app.adapter.GridSpacingDecoration
import app.analytics2.AdRevenueTracker
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import click.ClickListener as ThrottleClickListener
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.ApiUrls
import com.google.android.orionstream.http.OrionAPI
import com.google.android.orionstream.http.ResponseCallback
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentStreamSearchBinding
import base.AppHolder
import views.setOnClick
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.UiHelper
import kotlin.random.Random
import kotlin.random.nextInt
import loadmore.LoadMoreFooter
import navigation.ActivityNavigator
import java.util.ArrayList

class SearchFragment : BindingFragment<FragmentStreamSearchBinding>(
        SearchBindingInflater) {

    private var searchAdapter: FeatureAdapter? = null
    /**
     * Page number for the next keyword request; search resets it to 1 and every batch shown moves
     * it on by one.
     */
    private var page = 1

    /**
     * Items per page are visible rows times grid columns; for example, 4 rows of 3 columns gives
     * 12.
     */
    private val pageSize = AwsConfig.setting.visibleRows * AppHolder.spanCount
    /**
     * Fetched items that are not shown yet; the buffer lives across calls to addResults.
     */
    private val items = ArrayList<Any>()

    override fun initView(view: View) {}

    override fun initData() {}

    override fun setupViews() {

        // Each keystroke starts a fresh query from page 1.
        binding.etSearch.doAfterTextChanged {
            search()
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                saveSearchAndOpen()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.btnSearch.setOnClick {
            saveSearchAndOpen()
        }
        val back = binding.back
        back.setOnClickListener(ThrottleClickListener({
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }, back))
        Random.nextBoolean()

        // Column width is the screen width, less 20dp of outer padding and 3dp gaps (two per
        // column minus the outer two), shared across the columns. For example, 1080px at 3 columns
        // and 3px per dp gives (1080 - 60 - 36) / 3 = 328.
        var gridItemWidth =
            (MainThreadTasks.screenWidth(requireContext()) - UiHelper.dpToPx(20) - UiHelper.dpToPx(3) * (AppHolder.spanCount * 2 - 2)) / AppHolder.spanCount

        searchAdapter = FeatureAdapter(
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            gridItemWidth,
            0,
            ArrayList()
        ).apply {
            setHasStableIds(true)
        }
        searchAdapter?.isUseEmpty = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(UiHelper.dpToPx(3), AppHolder.spanCount))
        val layoutManager = GridLayoutManager(context, AppHolder.spanCount)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Every cell spans exactly one column.
            override fun getSpanSize(position: Int): Int = 1
        }
        binding.recyclerView.adapter = searchAdapter
        searchAdapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        searchAdapter?.setList(ArrayList())
        searchAdapter?.loadMoreModule?.loadMoreView = LoadMoreFooter()
        searchAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (searchAdapter?.loadMoreModule?.isEnableLoadMore == true) {
                // the next page of the searched word, or more suggestions when there is none
                val keyword = binding.etSearch.text.toString()
                if (keyword.isEmpty()) requestResults() else OrionAPI.search(page, keyword) { list -> addResults(list, true) }
            }
        }
        searchAdapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        // Load more does not fire while the first page is too short to fill the screen.
        searchAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Suggestions fill the grid before anything is typed.
        requestResults()
        ListHelper.setUpBackTop(
            requireContext(),
            binding.recyclerView,
            binding.backTop
        )
    }

    private fun search() {
        page = 1
        val keyword = binding.etSearch.text.toString()
        if (keyword.isNotEmpty()) {
            OrionAPI.search(page, keyword) { list ->
                // a reply to a word that is no longer in the box is dropped
                if (keyword == binding?.etSearch?.text?.toString()) {
                    //reset
                    items.clear()
                    addResults(list, false)
                }
            }
        }
    }

    private fun saveSearchAndOpen() {
        // With an empty box, nothing is logged or opened.
        if (binding.etSearch.text?.isEmpty() == true) {
            return
        }
        UserRole.addUserActivity()
        val keyword = binding.etSearch.text.toString()
        AdRevenueTracker.onSearchedChannels(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), keyword)
        val placement = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        // The cast throws if the host activity is not a MainActivity; the navigator's callback
        // reruns the search for the word still in the box.
        ActivityNavigator.open(context as MainActivity, placement) {
            search()
        }
    }

    private fun requestResults() {
        // Suggestions come from page 1, 2 or 3, picked at random, with both ends included.
        val randomPage = Random.nextInt(1..3)
        val onResult: (List<Any>) -> Unit = { list ->
            addResults(list, true)
        }
        val url = String.format(ApiUrls.streamUrlFormat(), OrionAPI.buildQuery(0, false))
        OrionAPI.get(url + "&page=" + randomPage, ResponseCallback(onResult))
    }

    private fun addResults(result: List<Any>, append: Boolean) {
        var visible: List<Any> = items
        items.addAll(result)
        // Once the buffer holds a full page, the first pageSize items are shown and removed. For
        // example, with 12 per page and 20 buffered, 12 are shown and 8 are kept.
        if (items.size >= pageSize) {
            // Show one page, keep the rest buffered for the next call
            visible = visible.slice(0 until pageSize)
            items.removeAll(visible.toSet())
        }
        val rows = ListHelper.catalogueWithAdSlots(AppHolder.spanCount, AwsConfig.setting.visibleRows, visible)
        if (append) {
            searchAdapter?.addData(rows)
        } else {
            searchAdapter?.setList(rows)
        }
        // A batch shorter than a page ends paging and hides the footer; a full batch rearms it for
        // the next load.
        if (rows.size < pageSize) {
            searchAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            searchAdapter?.loadMoreModule?.loadMoreComplete()
        }
        // The page moves on after every batch, whether it was appended or replaced the list.
        page++
    }

    fun onItemSelected(position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val START_INDEX = 0
    }
}
