/*
 * Runs a search screen that shows stream results in a grid. On first show it fills the grid from a
 * random listing page; after that it fills it from typed queries. All results go through
 * updateResults, which buffers them in items and passes at most pageSize of them at a time, mixed
 * with ad slots, to searchAdapter. onFirstVisible must run before any search, because it creates
 * searchAdapter and the grid layout. Later pages come from the adapter's load-more listener, which
 * uses the shared page counter.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import views.throttleClick
import com.bumptech.glide.OooO_2
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import kotlin.jvm.internal.MainThreadTasks
import com.google.android.orionstream.StreamApplication
import ads.BannerAdLoader as ADBannerUtils
import base.AppHolder
import app.adapter.GridSpacingDecoration as GridSpacingItemDecoration
import com.google.android.orionstream.adapter.SearchResultAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.ApiManager
import com.google.android.orionstream.http.ListCallback
import com.google.android.orionstream.http.UrlTemplates
import views.click
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentStreamSearchBinding
import kotlinx.serialization.json.internal.StoreHelper
import loadmore.LoadMoreFooter as CustomLoadMoreView
import storage.AppStorage as SP
import kotlin.random.Random

@Suppress("DEPRECATION")
class StreamSearchFragment : MyBaseFragment<FragmentStreamSearchBinding>(FragmentStreamSearchBinding::inflate) {
    private var page = 1
    /**
     * One screen of cells, spanCount columns times visibleRows rows; for example 3 columns and 4
     * rows give 12. It is read once, when the fragment is constructed.
     */
    private val pageSize = AppHolder.spanCount * AwsConfig.setting.visibleRows
    /**
     * Holds fetched items that have not been shown yet; updateResults fills it and drains it.
     */
    val items = mutableListOf<ConfigItem>()
    var searchAdapter: SearchResultAdapter? = null

    private fun performSearch() {
        // A blank field stops here, so nothing is saved, counted or fetched.
        if (binding.etSearch?.text?.isEmpty() == true) return

        UserRole.addUserActivity()

        val query = binding.etSearch.text.toString()
        SP.putSearchQuery(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), query)

        // When this is true, the search waits until showInterstitialThen runs its callback;
        // otherwise it runs at once. The host context must be a MainActivity, or the cast throws.
        if (UserRole.isCPCUserTrigger()) {
            SP.putSearchAction(OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))

            OooOOO_2.showInterstitialThen(
                requireContext() as MainActivity,
                OooO_2.OooOOO(byteArrayOf(), byteArrayOf())
            ) {
                resetAndSearch()
            }
        } else {
            resetAndSearch()
        }
    }

    override fun onFirstVisible() {
        // While the field is empty the adapter's empty view is switched off, and it comes back
        // once any text is typed.
        binding.etSearch.addTextChangedListener(afterTextChanged = {
            if (it == null) {
                return@addTextChangedListener
            }
            searchAdapter?.isUseEmpty = it.length != 0
        })

        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            performSearch()
            true
        }

        binding.btnSearch.throttleClick {
            performSearch()
        }

        binding.back.click {
            hideKeyBoard()
            finish()
        }

        Random.nextInt()

        // Set up RecyclerView
        val totalPadding = MainThreadTasks.screenWidth(requireContext()) - StoreHelper.dpToPx(20)
        // Each row has spanCount*2-2 gaps of 3 dp. With 3 columns that is 4 gaps; on a 1080 px
        // screen at density 3, 1080-60 leaves 1020, minus 4*9 leaves 984, and 984/3 gives 328 px
        // per item.
        val totalSpacing = AppHolder.spanCount * 2 - 2
        val itemWidth = (totalPadding - StoreHelper.dpToPx(3) * totalSpacing) / AppHolder.spanCount

        searchAdapter = SearchResultAdapter(
            arrayListOf(),
            itemWidth,
            0,
            OooO_2.OooOOO(byteArrayOf(), byteArrayOf())
        ).apply {
            setHasStableIds(true)
        }
        searchAdapter?.isUseEmpty = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(StoreHelper.dpToPx(3), AppHolder.spanCount))

        binding.recyclerView.layoutManager = GridLayoutManager(context, AppHolder.spanCount).also { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions that isFirstOnly reports take the whole row, and every other item
                    // takes one column. The !! holds because searchAdapter is assigned before the
                    // layout manager is set.
                    return if (searchAdapter!!.isFirstOnly(position)) {
                        AppHolder.spanCount
                    } else {
                        1
                    }
                }
            }
        }

        binding.recyclerView.adapter = searchAdapter
        searchAdapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        searchAdapter?.setList(mutableListOf())
        searchAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView(1)

        // Load-more uses the field's current text and the page value left by the last
        // updateResults, and it appends the results rather than replacing them.
        searchAdapter?.loadMoreModule?.setOnLoadMoreListener {
            ApiManager.searchStreams(page, binding.etSearch.text.toString()) {
                onSuccess {
                    updateResults(true, it)
                }
                onFailed {
                    searchAdapter?.loadMoreModule?.loadMoreFail()
                }
            }
        }

        searchAdapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        // Load-more does not start when the first batch doesn't fill the screen.
        searchAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

        loadRandomPage()
        ListHelper.setUpBackTop(requireContext(), binding.recyclerView, binding.backTop)
        loadBannerAd()
    }

    private fun loadRandomPage() {
        // Picks page 1, 2 or 3 of the general listing at random. Only success is handled, so a
        // failed request leaves the loading empty view in place.
        val randomPage = (1..3).random()
        val url = String.format(UrlTemplates.listFormat(), ApiManager.baseUrl(0, false))
        ApiManager.get(url + "&page=" + randomPage, ListCallback {
            onSuccess {
                items.clear()
                updateResults(true, it)
            }
        })
    }

    /**
     * Resets page to 1 even when the query is empty. The buffer is cleared and the list is
     * replaced only after a successful response.
     */
    fun resetAndSearch() {
        page = 1
        val query = binding.etSearch.text.toString()
        if (query.isNotEmpty()) {
            ApiManager.searchStreams(page, query) {
                onSuccess {
                    items.clear()
                    updateResults(false, it)
                }
                onFailed {
                    searchAdapter?.loadMoreModule?.loadMoreFail()
                }
            }
        }
    }

    fun updateResults(
        isSearch: Boolean,
        newItems: List<ConfigItem>,
    ) {
        items.addAll(newItems)

        // Only one page is shown at a time; the rest stays buffered for the next load
        var displayItems: List<ConfigItem> = items.toList()
        // For example, with pageSize 12, 5 buffered items plus 20 new ones make 25: the first 12
        // are shown and 13 stay buffered. removeAll drops every element equal to a shown one,
        // including later copies of it.
        if (items.size >= pageSize) {
            val itemsToAdd = items.subList(INITIAL_VALUE, pageSize).toList()
            displayItems = itemsToAdd
            items.removeAll(itemsToAdd)
        } else {
            // Fewer than pageSize items are all shown at once, and the buffer empties.
            items.clear()
        }

        val result = ListHelper.catalogueWithAdSlots(
            AppHolder.spanCount,
            AwsConfig.setting.visibleRows,
            displayItems
        )
        if (isSearch) {
            searchAdapter?.addData(result)
        } else {
            searchAdapter?.setList(result)
        }

        // result includes the ad slots added by catalogueWithAdSlots, and any batch shorter than
        // pageSize marks the end of loading.
        if (result.size < pageSize) {
            searchAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            searchAdapter?.loadMoreModule?.loadMoreComplete()
        }
        // Page goes up after every batch, including the random first one, so the first load-more
        // asks for page 2 of the search whatever random page was shown.
        page++
    }

    private fun loadBannerAd() {
        ADBannerUtils.loadBanner(requireActivity(), OooO_2.OooOOO(byteArrayOf(), byteArrayOf()), binding.adBanner)
    }

    fun initViewObservable(view: View) {}
    override fun lazyLoad() {}
    override fun lazyLoad2() {}
    fun onPageChanged(position: Int) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canPop = true
    }

    companion object {
        /**
         * Start index of the slice that updateResults shows from the buffer.
         */
        const val INITIAL_VALUE = 0
    }
}
