/*
 * Shows the entries from WatchHistoryStore.entries(101) in a grid whose item width comes from the
 * screen width and the span count. initViews builds the adapter, the grid layout manager and the
 * spacing. It then installs the empty view, the observer and the back-to-top control, and fills
 * the list once. On every onResume, refreshHistory rebuilds the list with ad slots mixed in. A tap
 * opens either an episode details screen or a StreamDetailsFragment, chosen by the entry's type.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.orionstream.adapter.MyGridLayoutManager
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.BindingFragment
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding
import base.AppHolder as LayoutConfig
import app.adapter.GridSpacingDecoration as SpacingItemDecoration
import app.adapter.WatchHistoryAdapter
import navigation.MainNavigator

class WatchHistoryFragment : BindingFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField var pendingRefresh = false
    /**
     * Null until initViews runs. The span lookup and the click listener read this field at call
     * time.
     */
    @JvmField var adapter: WatchHistoryAdapter? = null

    fun onLoadStart() = Unit

    fun onLoadEnd() = Unit

    override fun initViews() {
        val context = requireContext()

        // Item width: screen width minus outer margins and the gaps between columns, split across the columns
        val screenWidth = kotlin.jvm.internal.MainThreadTasks.screenWidth(context)
        val gridWidth = screenWidth - dp(20)
        val spacingWidth = dp(3) * (2 * LayoutConfig.spanCount - 2)
        // For example, a 1080 px screen at 3× density with spanCount 3: grid 1080−60=1020, gaps
        // 9×4=36, item (1020−36)/3=328 px.
        val specItemWidth = (gridWidth - spacingWidth) / LayoutConfig.spanCount

        adapter = WatchHistoryAdapter(com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), ArrayList(), specItemWidth, true)
        // A null item opens nothing; a row that is not a WatchHistory throws on the cast.
        adapter?.setItemClickListener { position -> openHistory(adapter?.getItem(position) as WatchHistory?) }

        val gridSpacingItemDecoration = SpacingItemDecoration(dp(3))

        val layoutManager = MyGridLayoutManager(context, LayoutConfig.spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Rows of view type 1 span the whole row and every other row takes one cell; a
                // null adapter also gives 1.
                return adapter?.getItemViewType(position)?.takeIf { it == 1 }?.let { LayoutConfig.spanCount } ?: 1
            }
        }

        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(gridSpacingItemDecoration)
            recyclerView.adapter = adapter

            adapter?.setEmptyView(R.layout.view_mine_list_empty)
            // The empty list is set before the observer is registered, so the observer only hears
            // later changes.
            adapter?.setNewData(ArrayList())
            adapter?.registerAdapterDataObserver(MineListObserver(this, 0))

            val appContext = requireContext()
            com.facebook.appevents.ListHelper.setUpBackTop(appContext, recyclerView, binding.backTop)
        }

        // This first fill has no ad slots. refreshHistory, run on every resume, replaces it with a
        // list that has them.
        val history = com.facebook.appevents.WatchHistoryStore.entries(101)
        adapter?.setNewData(history.toMutableList<Any>())
    }

    fun refreshHistory() {
        val history = com.facebook.appevents.WatchHistoryStore.entries(101)
        adapter?.setNewData(com.facebook.appevents.ListHelper.historyWithAdSlots(LayoutConfig.spanCount, history))
    }

    fun openHistory(item: WatchHistory?) {
        item?.let {
            // Type 2 entries open episode details built from the entry and its episode; all other
            // types open StreamDetailsFragment with an empty arguments bundle. Both casts require
            // the host to be MainActivity.
            if (it.type == 2) {
                val mainActivity = context as MainActivity
                val episode = okhttp3.internal.connection.EpisodeDetailsFactory.forHistory(it, it.episode)
                mainActivity.openFragment(episode)
            } else {
                val mainNav: MainNavigator = context as MainActivity
                val bundle = Bundle()
                val detailsFragment = StreamDetailsFragment(it)
                detailsFragment.arguments = bundle
                mainNav.openFragment(detailsFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        refreshHistory()
    }

    private fun dp(value: Int): Int = kotlin.jvm.internal.UiHelper.dpToPx(value)
}
