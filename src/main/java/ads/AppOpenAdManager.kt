/*
 * Tracks the app's own foreground activity and decides on each start whether to show an ad.
 * onActivityStarted passes through a chain of gates before it logs an event and posts
 * AdActivityRunnable to the UI thread: own screen, config switch, the allowed flag with
 * isAdAvailable, no visible held dialog and a live activity. currentActivity is shared state that
 * is set on start and resume and cleared on destroy. application must be assigned first, because
 * until then isAdAvailable returns false and no ad can show.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

import android.content.BroadcastReceiver
import androidx.lifecycle.LifecycleObserver

import com.bumptech.glide.AdShowState
import com.google.android.orionstream.aws.AwsConfig

import dialogs.AdDialogHolder

import ads2.AdManager

import app.analytics2.AdRevenueTracker
import app.revenue.AdActivityRunnable

import adunit.AdUnitIds

/**
 * Follows the activity lifecycle: remembers the current activity and, when it
 * starts, shows the ad through [AdActivityRunnable] or turns to [AdManager]
 * if the ad is not ready yet.
 */
object AppOpenAdManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Only checked for null here; while it stays null, isAdAvailable answers false.
     */
    @JvmField
    var application: Application? = null

    @JvmField
    var currentActivity: Activity? = null

    @JvmField
    var receiver: BroadcastReceiver? = null

    /**
     * Returns the object itself, giving Java callers a getInstance accessor.
     */
    @JvmStatic
    val instance: AppOpenAdManager
        get() = this

    /**
     * Entries are removed here when an activity is destroyed.
     */
    @JvmField
    val activities = ArrayList<Activity>()

    /**
     * Readiness is asked of AdManager for the interstitial unit id, not for a separate app-open
     * unit.
     */
    fun isAdAvailable(): Boolean {
        if (application == null) {
            return false
        }
        return AdManager.instance.isAdReady(AdUnitIds.interstitialUnitId())
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        try {
            if (AdShowState.isOwnScreen(activity)) {
                if (AwsConfig.setting.adEnableSwitch) {
                    currentActivity = activity
                    if (AdShowState.appOpenAdAllowed && isAdAvailable()) {
                        val dialog = AdDialogHolder.currentDialog
                        // A dialog that is held but hidden does not block the ad; a visible one
                        // skips to the fallback check below.
                        if (!(dialog != null && dialog.isShowing)) {
                            // A finishing or destroyed activity returns at once, with no ad and no
                            // fallback.
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                AdRevenueTracker.logEventToAll(
                                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                                )
                                val listener = DismissListener(this, activity)
                                // Close a dialog that is already open before showing
                                val shownDialog = AdDialogHolder.currentDialog
                                if (shownDialog != null) {
                                    if (shownDialog.isShowing) shownDialog.dismiss()
                                    AdDialogHolder.currentDialog = null
                                }
                                // The return skips the fallback, so a single start triggers at
                                // most one display path.
                                activity.runOnUiThread(AdActivityRunnable(activity, listener))
                                return
                            }
                            return
                        }
                    }
                    // Reached when ads are not allowed, none is ready, or a dialog is visible.
                    // showInterstitial is called only when isAdAvailable reports no ready ad, and
                    // it gets a null second argument.
                    if (!isAdAvailable() && !isAdAvailable() && AwsConfig.setting.adEnableSwitch) {
                        AdManager.instance.showInterstitial(currentActivity, null, AdUnitIds.interstitialUnitId())
                    }
                    return
                }
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Starts and resumes of other screens leave currentActivity unchanged.
        if (!AdShowState.isOwnScreen(activity)) return
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Only own screens clear currentActivity, but any activity is dropped from the list.
        if (AdShowState.isOwnScreen(activity)) currentActivity = null
        activities.remove(activity)
    }
}
