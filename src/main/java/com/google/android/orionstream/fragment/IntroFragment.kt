/*
 * Shows a three-page onboarding carousel of images with matching description strings, then writes
 * a flag to MMKV and moves to the main screen. One mutable page index is shared by the page-change
 * listener, which updates it on every swipe, and by the next-button handler. Native ads reload on
 * each page change, but only for CPC users. Back press is disabled in onCreate, and a back key
 * event while the fragment is attached hands off to an external screen opener instead.
 */
package com.google.android.orionstream.fragment

import adloader.AdLoader2
import ads.AdEventForwarder
import analytics.EventLogger
import android.os.Bundle
import android.view.KeyEvent
import click.ClickListener
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.UserRole
import com.tencent.mmkv.MMKV
import com.evlavio.safe.orion.base.R
import com.evlavio.safe.orion.stream.R as StreamR
import com.evlavio.safe.orion.stream.databinding.FragmentIntroBinding
import com.youth.banner.indicator.CircleIndicator
import app.adapter.ClickHandler
import app.adapter.GuideBannerAdapter
import app.analytics.ViewTextCollector
import kotlin.jvm.internal.Ref
import storage.AppStorage

class IntroFragment : BaseFragment<FragmentIntroBinding>(IntroBindingInflater) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun handleKeyEvent(event: Int) {
        // The isAdded and !isRemoving checks keep requireActivity from throwing during detach.
        if (event == KeyEvent.KEYCODE_BACK && isAdded && !isRemoving) {
            ViewTextCollector.openScreen(requireActivity())
        }
    }

    override fun setupViews() {
        EventLogger.track(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        val images = ArrayList<Int>()
        images.add(StreamR.drawable.img_start_pic1)
        images.add(StreamR.drawable.img_start_pic2)
        images.add(StreamR.drawable.img_start_pic3)
        val description = ArrayList<Int>()
        description.add(R.string.str_guide_track_movie)
        description.add(R.string.str_guide_information)
        description.add(R.string.str_guide_watchlist)
        // The boxed index starts at 0 and is mutated by both the listener and the click handler,
        // so they always agree on the current page.
        val page = Ref.IntRef()
        initView(images, description, page)
    }

    override fun refreshAd() {
        loadNativeAd()
    }

    override fun setupObservers() {}

    private fun initView(
        images: ArrayList<Int>,
        description: ArrayList<Int>,
        page: Ref.IntRef
    ) {
        binding.gallery
            .addBannerLifecycleObserver(this)
            .isAutoLoop(false)
            .setUserInputEnabled(true)
            .setIndicator(CircleIndicator(context))
            .addOnPageChangeListener(
                IntroPageChangeListener(
                    this, page, description, images
                )
            )
            .setAdapter(GuideBannerAdapter(images))
        // The banner starts on page 0, so the first description is set by hand because no
        // page-selected event has fired yet.
        binding.description.setText(getString(description[DEFAULT_INDEX]))
        val next = binding.next
        next.setOnClickListener(
            ClickListener(ClickHandler(2, page, images, this), next)
        )
    }

    fun finishIntro() {
        // The timer is cancelled before leaving so it cannot fire against a destroyed fragment.
        timer.cancel()
        val key = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        // Lazily create the shared default MMKV instance
        if (AppStorage.mmkv == null) {
            synchronized(AppStorage::class.java) {
                if (AppStorage.mmkv == null) {
                    AppStorage.mmkv = MMKV.defaultMMKV()
                }
            }
        }
        // The stored true value marks the intro as done for later launches.
        AppStorage.mmkv?.encode(key, true)
        // The current fragment is destroyed, so back cannot return to the intro.
        startFragmentAndDestroyCurrent(MainFragment().apply { arguments = null })
    }

    fun loadNativeAd() {
        // Non-CPC users never load the intro ad, leaving the ad frame empty.
        if (!UserRole.isCPCUser()) return
        AdLoader2.loadAd(
            1001,
            AdEventForwarder(this, 2),
            binding.adFrame
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(false)
    }
}
