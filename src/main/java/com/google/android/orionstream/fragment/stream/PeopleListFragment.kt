/*
 * Shows popular people in a poster grid. setupViews builds the grid through setupList: a
 * CastCrewAdapter, cell spacing, SpanLookup kind 6 for full-width rows, and a load-more footer
 * whose LoadMoreListener kind 1 calls loadPage(true). loadPage sends the request, and ListCallback
 * kind 2 handles the reply. That callback can read and change pageSize, items and page, which are
 * exposed as fields.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CastCrewAdapter
import app.adapter.GridSpacingDecoration
import base.AppHolder as LayoutConfig
import loadmore.LoadMoreFooter
import loadmore.LoadMoreUtils
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.ApiClient
import com.google.android.orionstream.http.ApiUrls
import com.google.android.orionstream.http.MovieResponseHandler
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding
import java.util.ArrayList
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.UiHelper

open class PeopleListFragment : BindingFragment<FragmentHistoryBinding>(HistoryBindingInflater) {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * One screenful of cells: for example, 4 visible rows with 3 columns gives 12.
     */
    @JvmField val pageSize = AwsConfig.setting.visibleRows * LayoutConfig.spanCount
    @JvmField var adapter: CastCrewAdapter? = null
    @JvmField val items = ArrayList<Any>()
    @JvmField var page: Int = 1

    override fun onViewCreated(view: View) {
    }


    override fun setupViews() {
        try{

            // Any exception while building the grid is printed and not rethrown.
            setupList()
 

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupList() {
        // Cell width is the measured width less 10 dp, minus 3 dp for each of spanCount*2-2 gaps,
        // divided over the columns. With 3 columns, 1000 px and 3 dp = 9 px, that is (1000-36)/3 =
        // 321.
        val width = MainThreadTasks.screenWidth(LayoutConfig.screenWidth()) - UiHelper.dpToPx(10)
        val spCount = LayoutConfig.spanCount * 2 - 2
        val imageWidth = (width - UiHelper.dpToPx(3) * spCount) / LayoutConfig.spanCount

        adapter = CastCrewAdapter(imageWidth, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            ArrayList<Any>()).apply {
            setHasStableIds(true)
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(UiHelper.dpToPx(3), LayoutConfig.spanCount))
        val layoutManager = GridLayoutManager(context, LayoutConfig.spanCount)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager.spanSizeLookup = SpanLookup(this, 6)
        binding.recyclerView.adapter = adapter
        // While the list is empty, the loading layout shows as the empty view.
        adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
              
        adapter?.setList(ArrayList<Any>())
        adapter?.loadMoreModule?.loadMoreView = LoadMoreFooter(1)
        adapter?.loadMoreModule?.setOnLoadMoreListener(LoadMoreListener(this, 1))
        adapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        // With this off, a first page that does not fill the screen does not start the next load
        // at once.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

        loadPage(false)
    }

    fun loadPage(append: Boolean) {
        // A fresh load (append false) first empties the adapter's data.
        if(!append) {
            if (adapter?.data != null) {
                val itemCount: Int? = adapter?.data?.size
                adapter?.data?.clear()
                itemCount?.let { items -> adapter?.notifyItemMoved(0, items) }
            }
        }

        val currentPage = page
        val peopleUrl = String.format(ApiUrls.apiUrlFormat(), *arrayOfNulls<Any>(1))
        // The current page goes in as a page query parameter. MovieResponseHandler kind 5 passes
        // the reply to ListCallback kind 2 along with append.
        ApiClient.get(peopleUrl + "&page=" + currentPage, MovieResponseHandler(5, ListCallback(2, this, append)))
    }

    override fun onFragmentStart() {

    }

    override fun onFragmentStop() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInterceptKeyEvents(true)
    }

}
