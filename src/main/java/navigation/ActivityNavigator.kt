/*
 * Every entry point ends in one AdDisplayRunnable that runs on the caller's thread. It gets the
 * loading timeout from AwsConfig, the interstitial unit id, the placement and a true flag. The
 * lambda overloads wrap the callback in ads.AdCallback with 0 and pass it to the
 * callbacks.AdCallback overload. showInterstitial, open and launch are the same call under other
 * names, and instance returns the object itself for Java callers.
 */
package navigation

import android.app.Activity
import adunit.AdUnitIds
import ads.AdCallback
import ads.AdDisplayRunnable
import com.google.android.orionstream.aws.AwsConfig

/**
 * Navigation behind an interstitial: shows the interstitial when one is ready and the interval allows, and runs the
 * callback once it closes; without an ad to show, the callback runs at once.
 */
object ActivityNavigator {
    @JvmStatic
    val instance: ActivityNavigator
        get() = this

    fun navigate(activity: Activity, placement: String, callback: () -> Any?) = navigate(activity, placement, AdCallback(callback, 0))

    /** The same gate for a callback that hears how the ad ended. */
    fun navigate(activity: Activity, placement: String, callback: callbacks.AdCallback) {
        // run() is invoked directly rather than posted, so the gate starts before navigate
        // returns.
        AdDisplayRunnable(AwsConfig.setting.adTimeLoading, activity, callback, placement, AdUnitIds.interstitialUnitId(), true).run()
    }

    fun showInterstitial(activity: Activity, placement: String, callback: () -> Any?) = navigate(activity, placement, callback)

    fun open(activity: Activity, placement: String, callback: () -> Any?) = navigate(activity, placement, callback)

    fun launch(activity: Activity, placement: String, callback: () -> Any?) = navigate(activity, placement, callback)
}
