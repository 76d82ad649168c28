/*
 * Hosts the app's main screen. When the view is ready it calls AwsConfig.prepare and, on Android
 * 13 and later, requests a missing permission through an Rx pipeline whose errors go to
 * ErrorLogConsumer. setupTabs logs an event, fills a view pager with three child fragments and
 * links bottom navigation items to page indexes. A back key opens a screen through
 * ViewTextCollector, and onCreate passes false to setBackPressEnabled.
 */
package com.google.android.orionstream.fragment

import android.os.Build
import android.os.Bundle
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.fragment.stream.HomeFragment
import com.google.android.orionstream.fragment.stream.HomeSectionsFragment
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentMainBinding
import io.reactivex.rxjava3.core.Observable
import adapter.TabPagerAdapter
import app.analytics2.AdRevenueTracker
import app.analytics.ViewTextCollector
import permission.PermissionRequester
import permission.PermissionTransformer
import kotlin.jvm.internal.Ref

open class MainFragment : BaseFragment<FragmentMainBinding>(MainBindingInflater) {

    override fun onPreparePage() {

    }

    override fun onViewReady(view: View) {
        AwsConfig.prepare()
        val permission = com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        if (Build.VERSION.SDK_INT >= 33 && !PermissionRequester(this).hasPermission(permission)) {
            // Request the permission on Android 13+ while it is not granted yet
            val requester = PermissionRequester(this)
            val permissions = arrayOf(permission)
            // A single trigger item is passed through PermissionTransformer, which is given the
            // requester and the permission array; the empty subscriber only starts the chain.
            Observable.just(PermissionRequester.TRIGGER)
                .compose(PermissionTransformer(requester, permissions))
                .doOnError(ErrorLogConsumer.INSTANCE)
                .subscribe {
                }
        }
    }

    override fun setupTabs() {

        AdRevenueTracker.logEventToAll(com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))

        val fragments = ArrayList<Fragment>()
        val homeFragment: Fragment = HomeSectionsFragment()
        val args1 = Bundle()
        homeFragment.arguments = args1

        fragments.add(homeFragment)

        val browseFragment: Fragment = HomeFragment()
        val args2 = Bundle()
        browseFragment.arguments = args2

        fragments.add(browseFragment)

        val mineFragment: Fragment = MineFragment()
        fragments.add(mineFragment)

        val adapter = TabPagerAdapter(childFragmentManager, fragments)

        // With the limit equal to the page count (3), every page stays created while switching
        // tabs.
        binding.contentHolderViewPager.offscreenPageLimit = fragments.size
        binding.contentHolderViewPager.adapter = adapter

        // This line removes the tint
        binding.bnve.itemIconTintList = null

        val current = Ref.IntRef()
        // -1 means no tab has been chosen yet, so the first selection always switches.
        current.element = -1

        // Maps each bottom item id to its page index; SparseIntArray.get returns 0 for an unmapped
        // id, which lands on the first page.
        val itemIdTabMap = SparseIntArray(fragments.size)

        itemIdTabMap.put(R.id.tab_home, 0)
        itemIdTabMap.put(R.id.tab_feature, 1)
        itemIdTabMap.put(R.id.tab_more, 2)

        binding.bnve.setOnNavigationItemSelectedListener { item ->
            // a click on another tab switches the page
            if (current.element == -1 || current.element != itemIdTabMap.get(item.itemId)) {
                current.element = itemIdTabMap.get(item.itemId)

                binding.contentHolderViewPager.setCurrentItem(itemIdTabMap.get(item.itemId), false)

                return@setOnNavigationItemSelectedListener true
            }

            false
        }
    }

    override fun handleKeyEvent(code: Int) {
        if (code == KeyEvent.KEYCODE_BACK) {
            // requireActivity throws when the fragment is detached, so the screen opens only while
            // the fragment is added and not being removed.
            if (isAdded) {
                if (!isRemoving) {
                    ViewTextCollector.openScreen(requireActivity())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBackPressEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
