/*
 * Shows the entries from WatchHistoryStore.entries(100) in the same grid as the history screen.
 * setupViews computes the item width from the screen width, the outer margins and the gaps between
 * columns. It then wires the adapter, spacing, span lookup, empty layout, observer and back-to-top
 * control, and fills the list once. Each onResume rebuilds the list with ad slots through
 * refreshHistory. openWatchHistory opens episode details or StreamDetailsFragment, chosen by the
 * entry's type.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.WatchHistoryAdapter
import com.google.android.orionstream.adapter.MyGridLayoutManager
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.BindingFragment
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding
import base.AppHolder as LayoutConfig
import app.adapter.GridSpacingDecoration as SpacingItemDecoration
import listener.ItemClickListener2
import navigation.MainNavigator

class WatchlistFragment(
) : BindingFragment<FragmentHistoryBinding>(WatchlistBindingInflater) {
    @JvmField var adapter: WatchHistoryAdapter? = null
    @JvmField var isLoading: Boolean = false
    override fun setupViews() {
        val width: Int =
            kotlin.run<Int> {
                val screenWidth: Int = kotlin.jvm.internal.MainThreadTasks.screenWidth(requireContext())
                val outerMargins: Int = kotlin.jvm.internal.UiHelper.dpToPx(20)
                screenWidth - outerMargins
            }
        val margin: Int = kotlin.jvm.internal.UiHelper.dpToPx(3)
        val totalMargin: Int = margin * ((LayoutConfig.spanCount * 2) - 2)
        // For example, a 1440 px screen at 4× density with spanCount 2: width 1440−80=1360, margin
        // 12, totalMargin 12×2=24, item (1360−24)/2=668 px.
        val itemWidth: Int = (width - totalMargin) / LayoutConfig.spanCount
        val items: ArrayList<Any> =
            ArrayList<Any>()
        adapter =
            WatchHistoryAdapter(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                items,
                itemWidth,
                false,
            ).apply {
                setOnItemClickListener(ItemClickListener2(this@WatchlistFragment, 29))
            }
        val dividerItemDecoration: SpacingItemDecoration = SpacingItemDecoration(margin)
        // binding!! throws if setupViews runs without a view, and every later access repeats that
        // check.
        binding!!.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager: GridLayoutManager =
            MyGridLayoutManager(requireContext(), LayoutConfig.spanCount).apply {
                // adapter is already assigned above. The lookup reads it on every layout pass to
                // give ad slots a full row.
                spanSizeLookup = WatchlistSpanLookup(this@WatchlistFragment, 4)
            }
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
        adapter?.setEmptyLayout(R.layout.view_mine_list_empty)
        adapter?.setItems(ArrayList<WatchHistory>())
        // Registered after the empty list is set, so the observer hears only the later fills; this
        // screen passes code 1, the history screen passes 0.
        adapter?.registerAdapterDataObserver(MineListObserver(this, 1))
        com.facebook.appevents.ListHelper.setUpBackTop(requireContext(), binding!!.recyclerView, binding!!.backTop)
        // This first fill has no ad slots; refreshHistory on each resume replaces it with a list
        // that has them.
        adapter?.setItems(com.facebook.appevents.WatchHistoryStore.entries(100))
    }

    fun openWatchHistory(watchHistory: WatchHistory?) {
        if (watchHistory != null) {
            // Same routing as the history screen: type 2 opens episode details, anything else
            // opens StreamDetailsFragment. A null entry does nothing, and both branches require
            // the host to be MainActivity.
            if (watchHistory.type == 2) {
                (context as MainActivity).openFragment(
                    okhttp3.internal.connection.EpisodeDetailsFactory.forHistory(watchHistory, watchHistory.episode),
                )
            } else {
                val navigator: MainNavigator = context as MainActivity
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                val args: Bundle = Bundle()
                val stream: StreamDetailsFragment =
                    StreamDetailsFragment(watchHistory).apply {
                        arguments = args
                    }
                navigator.openFragment(stream)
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

    /**
     * The span count is passed along with the entries, and the result replaces all of the
     * adapter's items.
     */
    fun refreshHistory() {
        val historyList =
            com.facebook.appevents.WatchHistoryStore.entries(100)
        adapter?.setItems(
            com.facebook.appevents.ListHelper.historyWithAdSlots(
                LayoutConfig.spanCount,
                historyList,
            ),
        )
    }

    fun onEmptyAction() {
    }

    fun onErrorAction() {
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
