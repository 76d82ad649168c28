/*
 * A row tap goes from the adapter's item, through ClickListener case 7, to
 * ActivityNavigator.navigate, which runs it as the callback once the interstitial gate is done.
 */
package listener

import android.view.View
import app.adapter.ClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.stream.WatchlistFragment
import navigation.ActivityNavigator

/**
 * Row taps of a list; [kind] 29: an entry of the watchlist ([owner] WatchlistFragment) opens, after the
 * interstitial gate, through ClickListener case 7.
 */
class ItemClickListener2(private val owner: Any, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The owner must be a WatchlistFragment; any other owner throws ClassCastException on the
        // first tap.
        val fragment = owner as WatchlistFragment
        val item = adapter.getItem(position) as WatchHistory
        // requireActivity throws IllegalStateException if the fragment is detached when the tap
        // arrives.
        ActivityNavigator.navigate(fragment.requireActivity(), OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            ClickListener(7, fragment, item))
    }
}
