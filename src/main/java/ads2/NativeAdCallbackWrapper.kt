/*
 * Turns native ad events for list slots into layout changes on the ad view and calls to
 * AdRevenueTracker. The constructor fixes a kind number, the list item and the ad view. Every
 * callback then switches on that kind to choose which type the item is cast to and whether its
 * title or its label is used as the name. onAdLoaded sizes the view and may turn off its clicks,
 * onAdImpression only reports an impression, and onPaidEvent passes the paid value on under the
 * same name.
 */
package ads2

import android.view.ViewGroup
import com.facebook.appevents.OooOOO_2
import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AdProbabilityUtils
import app.ui.stream.MultiTypeAdapter
import app.adapter.WatchHistoryAdapter
import app.adapter.CastCrewAdapter
import app.adapter.ReviewAdapter
import app.adapter.FeatureAdapter
import app.adapter.SectionAdapter2
import app.analytics2.AdRevenueTracker
import app.revenue.AdEventCallback
import kotlin.jvm.internal.UiHelper

class NativeAdCallbackWrapper : AdEventCallback {

    // each kind handles an ad slot of that kind of list
    @JvmField
    val kind: Int
    /**
     * The item this slot belongs to. It is stored untyped and cast anew in each callback, so an
     * item whose type does not match its kind throws ClassCastException at the first event.
     */
    @JvmField
    val target: Any?
    @JvmField
    val view: Any?

    constructor(slot: MultiTypeAdapter?, adView: StreamNativeAdView?, kind: Int) : super() {
        this.kind = kind
        target = slot
        view = adView
    }

    /**
     * Every branch stretches the view to MATCH_PARENT width and then reports an impression with
     * the item's name. Kinds 1, 2, 3 and the default also fix the height at 170 dp converted to
     * pixels, while kind 4 keeps whatever height the view had.
     */
    override fun onAdLoaded(id: String?) {
        when (kind) {
            1 -> {
                (view as StreamNativeAdView).let {
                    // Assigning the params back through the setter, rather than only changing
                    // them, makes the view request a new layout with the new size.
                    it.layoutParams = it.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = UiHelper.dpToPx(170)
                    }
                }
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as WatchHistoryAdapter).title)
            }

            2 -> {
                (view as StreamNativeAdView).let {
                    // Here the params are changed in place and only handed back to the view after
                    // the margins below are set.
                    it.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = UiHelper.dpToPx(170)
                    }

                    // Left, right and bottom margins of 10 dp each; a side is left unchanged only
                    // if its value equals Int.MAX_VALUE.
                    val left = UiHelper.dpToPx(10)
                    val right = UiHelper.dpToPx(10)
                    val bottom = UiHelper.dpToPx(10)

                    // This cast requires the parent to have given the view MarginLayoutParams,
                    // otherwise it throws ClassCastException.
                    val params = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        if (left != Int.MAX_VALUE) leftMargin = left
                        // The top margin is set to 0 whatever it held before.
                        topMargin = 0
                        if (right != Int.MAX_VALUE) rightMargin = right
                        if (bottom != Int.MAX_VALUE) bottomMargin = bottom
                    }

                    it.layoutParams = params
                    // When disableNativeListClick returns true, an impression is reported and then
                    // the view's clicks are turned off.
                    if(AdProbabilityUtils.disableNativeListClick())
                    {
                        AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as CastCrewAdapter).title)
                        it.disableClick()
                    }
                }

                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as CastCrewAdapter).title)
            }

            3 -> {
                (view as StreamNativeAdView).let {
                    it.layoutParams = it.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = UiHelper.dpToPx(170)
                    }
                }
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as ReviewAdapter).title)
            }

            4 -> {
                (view as StreamNativeAdView).let {
                    // Only the width changes for kind 4.
                    it.layoutParams = it.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    if(AdProbabilityUtils.disableNativeListClick())
                    {
                        AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as FeatureAdapter).label)
                        it.disableClick()
                    }
                }
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as FeatureAdapter).label)
            }
            else -> {
                (view as StreamNativeAdView).let {
                    // Default branch, also taken by any kind outside 1 to 4, which is why its
                    // target must be a SectionAdapter2.
                    val params = it.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = UiHelper.dpToPx(170)
                    it.layoutParams = params
                    if(AdProbabilityUtils.disableNativeListClick())
                    {
                        AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as SectionAdapter2).label)
                        it.disableClick()
                    }
                }
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as SectionAdapter2).label)
            }
        }
    }

    /**
     * Reports one impression per event with the same cast and name per kind as onAdLoaded, and
     * touches no view.
     */
    override fun onAdImpression(id: String?) {
        when (kind) {
            1 ->{
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as WatchHistoryAdapter).title)
            }
            2 ->{
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as CastCrewAdapter).title)
            }
            3 ->{
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as ReviewAdapter).title)
            }
            4 ->{
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as FeatureAdapter).label)
            }
            else -> {
                AdRevenueTracker.trackAdImpression(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as SectionAdapter2).label)
            }
        }
    }

    /**
     * Clicks are not tracked for any kind.
     */
    override fun onAdClicked(id: String?) {}

    /**
     * Sends the paid value to trackAdRevenue with the item's name. adValue is asserted non-null,
     * so a null value throws NullPointerException before anything is tracked.
     */
    override fun onPaidEvent(adValue: AdValue?) {
        when (kind) {
            1 ->{
                AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as WatchHistoryAdapter).title, adValue!!)
            }
            2 ->{
                AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as CastCrewAdapter).title, adValue!!)
            }
            3 ->{
                AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as ReviewAdapter).title, adValue!!)
            }
            4 ->{
                AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as FeatureAdapter).label, adValue!!)
            }
            else -> {
                AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), (target as SectionAdapter2).label, adValue!!)
            }
        }
    }
}
