/*
 * Hosts a tabbed pager of list pages: a watchlist tab always, plus a history tab only when
 * UserRole.isCPCUser() is true. setupViews registers with EventBus, rebuilds the parallel titles
 * and fragments lists, and hands both to TabPagerAdapter, which backs the ViewPager and the tab
 * layout. The delete button is shown only while the watchlist page is selected, and at first setup
 * only if that list already has rows. onDestroyView unregisters from EventBus, pairing with the
 * register call in setupViews, and list-change events are passed to the main thread.
 */
package com.google.android.orionstream.fragment

import app.adapter.ClickListener as ActionRunner
import adapter.TabPagerAdapter
import analytics.MineListChangeEvent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import click.ClickListener
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.stream.WatchlistFragment
import com.google.android.orionstream.fragment.stream.WatchHistoryFragment
import com.evlavio.safe.orion.base.R
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding
import views.hide
import views.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineFragment : BindingFragment<FragmentMineBinding>(
    MineBindingInflater
) {

    /**
     * Parallel to fragments: titles[i] labels fragments[i], so both lists must be added to in the
     * same order.
     */
    val titles = ArrayList<String>()
    val fragments = ArrayList<Fragment>()
    var pagerAdapter: TabPagerAdapter? = null
    @JvmField var editing = false


    fun getCurrentFragment(): Fragment? {
        // Null until setupViews assigns pagerAdapter; reads the page the pager currently shows.
        return pagerAdapter?.getFragment(binding.viewPager.currentItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInterceptKeyEvents(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDetachCompat() {
        super.onDetachCompat()
        // Each child list is asked to refresh when this fragment detaches, whichever of the two
        // list types it is.
        fragments.forEach {
            if (it is WatchlistFragment) {
                it.refreshHistory()
            }
            if (it is WatchHistoryFragment) {
                it.refreshHistory()
            }
        }
    }

    override fun setupViews() {
        // each view gets the list events until onDestroyView lets them go
        EventBus.getDefault().register(this)

        binding.tabLayout.setOnTabSelectListener(PageSelectListener(this, 0)
        )

        // Clearing first keeps a repeated setupViews call from appending duplicate tabs to the
        // lists the adapter reads.
        titles.clear()
        fragments.clear()

        titles.add(getString(R.string.str_watchlist))
        fragments.add(WatchlistFragment().apply { arguments = Bundle() })

        if (UserRole.isCPCUser()) {
            titles.add(getString(R.string.str_history))
            fragments.add(WatchHistoryFragment().apply { arguments = Bundle() })
        }

        val setting = binding.setting
        setting.setOnClickListener(ClickListener(MineActionHandler(this, 0), setting))

        val delete = binding.delete
        delete.setOnClickListener(ClickListener(MineActionHandler(this, 1), delete))

        binding.viewPager.setPagingEnabled(true)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // position indexes fragments directly, which works because the adapter was built
                // from this same list in the same order.
                if (fragments[position] is WatchlistFragment) {
                    binding.delete.show()
                } else {
                    binding.delete.hide()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        pagerAdapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)

        // Setting the adapter does not report the initial page through onPageSelected, so the
        // delete button's first state is set here by hand; a non-watchlist first page leaves it as
        // it was.
        val fragment = getCurrentFragment()
        if (fragment is WatchlistFragment) {
            // Only a loaded list with rows shows the button; a missing adapter falls through to hide()
            if (fragment.adapter?.items?.isNotEmpty() == true) {
                binding.delete.show()
            } else {
                binding.delete.hide()
            }
        }

    }

    @Subscribe
    fun onMessage(event: MineListChangeEvent) {
        // EventBus delivers on the posting thread by default, so the view update is moved to the
        // main thread before it touches the binding.
        kotlin.jvm.internal.MainThreadTasks.runOnMain(this, ActionRunner(4, event, this))
    }

    override fun onHidden() {}

    override fun loadAdBanner() {
        // Skips the banner when the fragment is not attached, so the binding is not touched
        // outside its lifetime.
        if (!isAdded) return
        if (binding.adBanner != null) {
            binding.adBanner.removeAllViews()
            binding.adBanner.show()
        }
    }

}
