/*
 * Runs the splash screen the first time the fragment becomes visible. It clears its state flags,
 * shows the progress layout and picks a countdown length from subscription and splash settings. It
 * then starts a ProgressTimer that drives the loading bar and ends in a CountdownFinishCallback.
 * The same pass seeds six StreamJson records into an empty store, requests an interstitial and a
 * native ad, and sends the trending request.
 */
package com.google.android.orionstream.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import adunit.AdUnitIds

import ads2.NativeAdManager
import ads2.NativeAdLoader
import ads2.AdManager

import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.StreamJson
import com.google.android.orionstream.http.HttpClient
import com.google.android.orionstream.http.HttpConfig
import com.google.android.orionstream.http.TrendingCallback
import com.evlavio.safe.orion.stream.databinding.FragmentWelcomeLayoutBinding

import kotlinx.serialization.json.internal.StoreHelper

import views.show

import com.facebook.appevents.ListHelper

import kotlin.jvm.internal.Ref

import analytics.EventLogger

class WelcomeFragment : MyBaseFragment<FragmentWelcomeLayoutBinding>(FragmentWelcomeLayoutBinding::inflate) {

    /**
     * Assigned only in startCountdown, so reading it before onFirstVisible has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressTimer: ProgressTimer
    lateinit var splashAdListener: SplashAdListener

    /**
     * All three flags are reset to false at the start of onFirstVisible; they are public so
     * objects handed this fragment can read or change them.
     */
    var adShow = false
    var isStarted = false
    var dataReady = false
    /**
     * Holds the wall-clock time when the progress layout was shown; it keeps its old value if the
     * binding access before it throws.
     */
    var enterStartTime: Long = 0

    override fun initView(view: View) {

    }

    override fun lazyLoad2() {

    }

    override fun onFirstVisible() {
        isStarted = false
        dataReady = false
        adShow = false
        EventLogger.logEvent(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
        try {
            EventLogger.logEvent(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
            // A null binding throws here, but the catch swallows it, so the finally block still
            // tries to start the countdown.
            val layoutProgress: LinearLayout = binding!!.layoutProgress
            layoutProgress.show()
            enterStartTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The duration sits in a LongRef so the same holder is shared with
            // CountdownFinishCallback.
            val splashMillis = Ref.LongRef()
            splashMillis.element = 5 * 1000L

            // Subscription is checked first, so subscribed users get 3000 ms even when splash ads
            // are enabled; otherwise, with adEnableSplash true and timeSplash 4000, the countdown
            // is 4000 ms, and with it false the default 5000 ms stays.
            if (AwsConfig.isSubscribed()) {
                splashMillis.element = 3 * 1000L
            } else if (AwsConfig.setting.adEnableSplash) {
                splashMillis.element = AwsConfig.setting.timeSplash.toLong()
            }
            val countdownMillis = splashMillis.element

            startCountdown(countdownMillis, CountdownFinishCallback(this@WelcomeFragment, splashMillis))
        }

        // Seed the default stream entries when the box is still empty
        val isEmpty = try {
            // A failed count is treated as an empty box, so the six records are still written.
            StoreHelper.boxStore.boxFor(StreamJson::class.java).query().build().count().toInt() == 0
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        if (isEmpty) {
            // The six records differ only in their second and third arguments: second 1 or 2,
            // third 3, 1 or 2 for each.
            StoreHelper.put(
                StreamJson::class.java, StreamJson(
                    0,
                    1,
                    3,
                    ListHelper.bundledJson(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
                )
            )
            StoreHelper.put(
                StreamJson::class.java, StreamJson(
                    0,
                    1,
                    1,
                    ListHelper.bundledJson(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
                )
            )
            StoreHelper.put(
                StreamJson::class.java, StreamJson(
                    0,
                    1,
                    2,
                    ListHelper.bundledJson(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
                )
            )
            StoreHelper.put(
                StreamJson::class.java, StreamJson(
                    0,
                    2,
                    3,
                    ListHelper.bundledJson(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
                )
            )
            StoreHelper.put(
                StreamJson::class.java, StreamJson(
                    0,
                    2,
                    1,
                    ListHelper.bundledJson(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
                )
            )
            StoreHelper.put(
                StreamJson::class.java, StreamJson(
                    0,
                    2,
                    2,
                    ListHelper.bundledJson(com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf()))
                )
            )
        }

        // The timestamp is taken before the interstitial request, so the listener measures from
        // just before the request.
        splashAdListener = SplashAdListener(this@WelcomeFragment, System.currentTimeMillis())
        AdManager.instance.showInterstitial(activity, splashAdListener, AdUnitIds.interstitialUnitId())
        // The listener returns true for every event, so all touches on the logo are consumed.
        binding!!.logo.setOnTouchListener { _: View?, _: MotionEvent? -> true }

        // A mediation value of exactly 2 selects NativeAdManager; any other value uses
        // NativeAdLoader, both with the interstitial unit id.
        if (AwsConfig.mediation == 2) {
            NativeAdManager.requestAd(
                activity, null,
                AdUnitIds.interstitialUnitId()
            )
        } else {
            NativeAdLoader.loadNativeAd(
                activity, null,
                AdUnitIds.interstitialUnitId()
            )
        }

        adloader.AdLoader2.loadAd(0, null as app.revenue.AdEventCallback?, null)

        val pathSuffix = com.bumptech.glide.OooO_2.OooOOO(byteArrayOf(), byteArrayOf())

        // The path "trending/all/" plus the suffix is substituted into the configured format
        // string to form the request URL.
        val tmDbUrl = String.format(
            HttpConfig.urlFormat(),
            "trending/all/".plus(pathSuffix)
        )

        HttpClient.request(tmDbUrl, TrendingCallback())
    }

    /**
     * The bar's max is the duration in milliseconds, so 5000 ms gives max 5000; the IntRef starts
     * at 0 and is shared with the timer.
     */
    fun startCountdown(duration: Long, callback: CountdownFinishCallback) {
        val progress = Ref.IntRef()
        binding!!.loading.max = duration.toInt()
        progressTimer = ProgressTimer(duration, progress, this, callback)
        progressTimer.start()
    }

}
