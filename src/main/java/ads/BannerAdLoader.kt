package ads

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.orionstream.aws.AwsConfig

import java.util.concurrent.LinkedBlockingQueue

import views.ViewUtils

import base.AppHolder

/**
 * Wrapper around the AdMob banner that reuses AdViews from a pool.
 *
 * - Pool of ready AdViews in a LinkedBlockingQueue
 * - Adaptive size through AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize
 * - Paid-event listener attached
 */
object BannerAdLoader {
    @JvmField
    val viewPool = LinkedBlockingQueue<AdView>()

    @JvmStatic
    fun loadBanner(context: FragmentActivity, unitId: String, container: FrameLayout) {
        // Try to take an AdView from the pool
        val cachedAdView = viewPool.takeIf { it.isNotEmpty() }?.poll()
        if (cachedAdView != null) {
            cachedAdView.setOnPaidEventListener(BannerPaidEventListener(unitId, cachedAdView, 0))
            cachedAdView.adListener = BannerAdListener(container, cachedAdView, unitId)
            ViewUtils.clearContainer(container)
            container.removeAllViews()
            container.addView(cachedAdView)
        }

        // Create a fresh AdView with an adaptive size
        val adView = AdView(context)
        val adUnitId = AwsConfig.adUnits.adCollapsibleBanner
        adView.adUnitId = adUnitId

        // Adaptive size: taken from the frame's width
        val provider = AppHolder.configHolder
        val density = provider.getContext().resources.displayMetrics.density
        var widthPx = container.width.toFloat()
        if (widthPx == 0f) {
            widthPx = kotlin.jvm.internal.MainThreadTasks.screenWidth(provider.getContext()).toFloat()
        }
        val adWidth = (widthPx / density).toInt()
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth))

        val extras = Bundle()
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        adView.adListener = BannerAdListener(container, adView, unitId)
        adView.loadAd(adRequest)
        adView.setOnPaidEventListener(BannerPaidEventListener(unitId, adView, 1))
    }
}
