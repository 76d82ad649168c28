/*
 * Forwards ad callbacks to AdRevenueTracker, and eventType picks both what gets logged and what
 * kind of object target must be. Paid events pass the AdValue on to trackAdRevenue, while
 * impressions and loads go through logEventWithParam, and clicks are ignored. For type 0, target
 * is read as a String; type 1 on load treats it as a StreamNativeAdView to resize; types 2 and
 * above on load treat it as a Fragment when click disabling applies. A target of the wrong type
 * makes the cast throw ClassCastException.
 */
package ads

import android.view.ViewGroup

import com.google.android.gms.ads.AdValue
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AdProbabilityUtils
import androidx.fragment.app.Fragment
import com.evlavio.safe.orion.stream.R

import app.analytics2.AdRevenueTracker
import app.revenue.AdEventCallback

import kotlin.jvm.internal.UiHelper

/**
 * Ad event adapter: depending on [eventType] it logs the events
 * and the impression revenue through [AdRevenueTracker].
 */
class AdEventForwarder(
    @JvmField val target: Any,
    @JvmField val eventType: Int
) : AdEventCallback() {

    /**
     * Every branch passes the same AdValue through unchanged. Only type 0 uses target itself, cast
     * to String, as the second argument.
     */
    override fun onPaidEvent(value: AdValue) {
        when (eventType) {
            0 -> AdRevenueTracker.trackAdRevenue(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                target as String, value
            )
            1 -> AdRevenueTracker.trackAdRevenue(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), value
            )
            2 -> AdRevenueTracker.trackAdRevenue(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), value
            )
            else -> AdRevenueTracker.trackAdRevenue(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), value
            )
        }

    }

    /**
     * placement is never read. The event name and its parameter come from the eventType branch
     * alone, with type 0 again passing target as the String parameter.
     */
    override fun onAdImpression(placement: String?) {
        when (eventType) {
            0 -> AdRevenueTracker.logEventWithParam(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                target as String
            )
            1 -> AdRevenueTracker.logEventWithParam(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            )
            2 -> AdRevenueTracker.logEventWithParam(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            )
            else -> AdRevenueTracker.logEventWithParam(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Clicks produce no log entry, whatever the eventType.
     */
    override fun onAdClicked(placement: String?) {
    }

    /**
     * Each branch does its view work first and logs last, so the final logEventWithParam call runs
     * for every load.
     */
    override fun onAdLoaded(placement: String?) {
        when (eventType) {
            0 -> AdRevenueTracker.logEventWithParam(
                com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                target as String
            )
            1 -> {
                // The view must already carry layout params, usually from being attached to a
                // parent. Otherwise layoutParams is null and the width assignment throws.
                val adView = target as StreamNativeAdView
                val layoutParams = adView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is a fixed 170 dp, converted to pixels for the current screen
                // density, while the width fills the parent.
                layoutParams.height = UiHelper.dpToPx(170)
                // Assigning the params object back is what makes the view request a new layout;
                // changing the fields alone does not.
                adView.layoutParams = layoutParams
                AdRevenueTracker.logEventWithParam(
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                )
            }

            2 -> {
                // When this flag is on, an extra event is logged and the fragment's ad_frame view
                // stops taking clicks. requireView throws IllegalStateException if the fragment
                // has no view yet.
                if (AdProbabilityUtils.disableNativeGuideClick()) {
                    AdRevenueTracker.logEventWithParam(
                        com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                        com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    )

                    (target as Fragment).requireView().findViewById<StreamNativeAdView>(R.id.ad_frame).disableClick()
                }
                // This runs whether or not the flag was on, so a load with clicks disabled records
                // two events.
                AdRevenueTracker.logEventWithParam(
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                )
            }

            else -> {
                // Same as type 2 but gated by disableNativeLangClick, and it covers every
                // eventType other than 0, 1 and 2.
                if (AdProbabilityUtils.disableNativeLangClick()) {
                    AdRevenueTracker.logEventWithParam(
                        com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                        com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    )
                    (target as Fragment).requireView().findViewById<StreamNativeAdView>(R.id.ad_frame).disableClick()
                }
                AdRevenueTracker.logEventWithParam(
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                )
            }
        }


    }


}
