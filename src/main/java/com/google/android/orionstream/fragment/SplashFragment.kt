/*
 * Runs the splash screen: initData resets the fragment's flags, picks a splash length from
 * AwsConfig, and starts a ProgressTimer that fills the loading bar. It also seeds default
 * StreamJson records into an empty store, hooks AppOpenAdManager into the application, shows an
 * interstitial, preloads native ads for CPC users and requests trending data. The fragment passes
 * itself to ProgressTimer, SplashAdCallback and SplashFinishTask, which share its public
 * navigated, adLoaded and destroyed flags. When the timer calls back, advanceProgress sets the bar
 * to full and launches SplashFinishTask.
 */
package com.google.android.orionstream.fragment

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.View

import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.impl.sdk.LogoLongPressAction
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.StreamJson
import com.google.android.orionstream.http.ApiUrls
import com.google.android.orionstream.http.HttpHelper
import com.google.android.orionstream.http.MovieResponseHandler
import com.evlavio.safe.orion.stream.databinding.FragmentWelcomeLayoutBinding

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.internal.StoreHelper

import ads2.NativeAdLoader
import ads2.NativeAdManager
import ads2.AdManager

import adunit.AdUnitIds

import base.AppHolder

import launcher.CoroutineLauncher

import views.show

import listener.OnLongPressTouchListener

import analytics.EventLogger

import ads.AppOpenAdManager

import receiver.ActionReceiver

/**
 * Inflates its layout through WelcomeBindingInflater, and its public flags are read and written by
 * the helper objects it hands itself to.
 */
class SplashFragment : BindingFragment<FragmentWelcomeLayoutBinding>(WelcomeBindingInflater) {
    @JvmField var navigated = false

    // 进度条定时器
    private var progressTimer: ProgressTimer? = null

    // 广告页加载标记
    @JvmField var adLoaded = false

    @JvmField var splashAdCallback: SplashAdCallback? = null

    /**
     * advanceProgress checks this flag before touching the views, so a torn-down fragment's bar is
     * never updated.
     */
    @JvmField var destroyed: Boolean = false

    /**
     * Set when the progress layout is shown, marking the start of the splash.
     */
    @JvmField var startTime = 0L

    override fun initView(view: View) {
    }

    override fun initListener() {

    }

    override fun initData() {
        navigated = false
        adLoaded = false
        destroyed = false
        EventLogger.log(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        try {
            EventLogger.log(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            binding!!.layoutProgress.show()
            startTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 广告页续期时间（毫秒数）
            val splashMillis = Ref.LongRef()
            // The configured length applies only to unsubscribed users with splash ads enabled;
            // the branches below override it.
            splashMillis.element = AwsConfig.setting.timeSplash
            // Subscription is checked first, so a subscriber gets 3000 ms even when splash ads are
            // disabled; an unsubscribed user with splash ads off gets 5000 ms.
            if (AwsConfig.isSubscribed()) {
                splashMillis.element = 3 * 1000.toLong()
            } else if (!AwsConfig.setting.adEnableSplash) {
                splashMillis.element = 5 * 1000.toLong()
            }

            // This sits in finally, so the timer is started even if showing the progress layout
            // threw.
            startProgress(splashMillis.element) {
                advanceProgress(this, splashMillis)
            }
        }

        // 数据为空时写入默认记录
        val isEmpty = try {
            val query = StoreHelper.boxStore.boxFor(StreamJson::class.java).query().build()
            query.count().toInt() == 0
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        if (isEmpty) {
            // Six records cover every pairing of first value 1 or 2 with second value 1, 2 or 3.
            StoreHelper.put(StreamJson::class.java, StreamJson(0L, 1, 3, ListHelper.bundledJson(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))))
            StoreHelper.put(StreamJson::class.java, StreamJson(0L, 1, 1, ListHelper.bundledJson(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))))
            StoreHelper.put(StreamJson::class.java, StreamJson(0L, 1, 2, ListHelper.bundledJson(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))))
            StoreHelper.put(StreamJson::class.java, StreamJson(0L, 2, 3, ListHelper.bundledJson(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))))
            StoreHelper.put(StreamJson::class.java, StreamJson(0L, 2, 1, ListHelper.bundledJson(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))))
            StoreHelper.put(StreamJson::class.java, StreamJson(0L, 2, 2, ListHelper.bundledJson(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))))
        }

        // 注册应用级生命周期回调和广播
        val appOpenManager = AppOpenAdManager.instance
        val application = activity?.application
        appOpenManager.application = application
        // a splash made again first lets go of what the one before registered
        application!!.unregisterActivityLifecycleCallbacks(appOpenManager)
        application.registerActivityLifecycleCallbacks(appOpenManager)
        try {
            // Any receiver left by an earlier splash is unregistered before the new one replaces
            // it, so only one stays registered.
            appOpenManager.receiver?.let { application.unregisterReceiver(it) }
            appOpenManager.receiver = ActionReceiver(appOpenManager, 8)
            val filter = IntentFilter(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            // From API 33, a receiver registered at runtime must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= 33) {
                appOpenManager.application!!.registerReceiver(appOpenManager.receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                appOpenManager.application!!.registerReceiver(appOpenManager.receiver, filter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // In finally, so the process-lifecycle observer is added even if receiver setup threw.
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
        }

        val currentTimeMillis = System.currentTimeMillis()
        // The callback keeps the fragment and the moment the interstitial was requested.
        splashAdCallback = SplashAdCallback(this, currentTimeMillis)
        AdManager.instance.showInterstitial(activity, splashAdCallback, AdUnitIds.interstitialUnitId())

        binding!!.logo.setOnTouchListener(OnLongPressTouchListener(LogoLongPressAction(17)))

        // Mediation value 2 selects NativeAdManager, and any other value selects NativeAdLoader,
        // for both the first request and the second load.
        if (UserRole.isCPCUser) {
            val unitId: String = AdUnitIds.nativeUnitId()
            if (AwsConfig.mediation == 2) {
                NativeAdManager.requestAd(activity, null, unitId)
            } else {
                NativeAdLoader.loadNativeAd(activity, null, unitId)
            }

            val loadUnitId = AdUnitIds.nativeUnitId()
            if (AwsConfig.mediation == 2) {
                NativeAdManager.requestStreamAd(0, AppHolder.get(), null, null, loadUnitId!!)
            } else {
                NativeAdLoader.loadNativeAdIntoView(0, AppHolder.get(), null, null, loadUnitId!!, false)
            }
        }

        val trendingHandler = FeatureDispatchLambda(0)
        val trendingPath = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        // The path "trending/all/" plus the suffix is put into the API format string, and the
        // response goes to MovieResponseHandler with dispatch lambda 0.
        val url = String.format(ApiUrls.urlFormat(), "trending/all/" + trendingPath)
        HttpHelper.get(url, MovieResponseHandler(0, trendingHandler))
    }

    /**
     * The bar's max is the duration in milliseconds, so a 5000 ms splash gives max 5000; the
     * IntRef is passed to the timer, which reads and writes it.
     */
    private fun startProgress(millisInFuture: Long, callback: () -> Unit) {
        val progress = Ref.IntRef()

        val total = millisInFuture.toInt()
        binding!!.loading.max = total

        progressTimer = ProgressTimer(millisInFuture, progress, this, callback)
        progressTimer?.startTimer()
    }

    companion object {
        /**
         * Receives the same millisecond total used as the bar's max, so progress equals max and
         * the bar shows full before SplashFinishTask is launched; any exception is caught and
         * printed.
         */
        private fun advanceProgress(splashFragment: SplashFragment, progress: Ref.LongRef) {
            val progressValue: Int = progress.element.toInt()
            try {
                if (!splashFragment.destroyed && splashFragment.binding!!.loading != null) {
                    splashFragment.binding!!.loading.progress = progressValue
                    CoroutineLauncher.launch(SplashFinishTask(splashFragment, null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
