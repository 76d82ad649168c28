/*
 * Carries out one of three main-screen jobs chosen by an integer kind: showing an update dialog,
 * subscribing once to a messaging topic, or resetting and reloading ads. Every branch ends in
 * Unit, so callers of invoke get no result value.
 */
package app.main

import androidx.appcompat.widget.BannerPreloader

import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.firebase.messaging.FirebaseMessaging
import com.evlavio.safe.orion.base.R
import com.evlavio.safe.orion.stream.activity.MainActivity

import kotlin.jvm.internal.MainThreadTasks

import app.adapter.ClickListener

import ads.AdCache
import ads2.AdManager

import tabs.TabClickHandler

import adunit.AdUnitIds

import storage.AppStorage

import scope.DialogScope

import kotlin.Unit

import action.Action

/**
 * Kind 0 shows the dialog, kind 1 subscribes, and any other value, negative ones included, falls
 * through to the ad reset.
 */
class MainActivityTask(
    val activity: MainActivity,
    val kind: Int
) : Action {

    override fun invoke(): Any = when (kind) {
        // Shows the update dialog
        0 -> {
            val update = AwsConfig.awsModel.updateInfo
            val title = activity.getString(R.string.str_update_required)
            val message = activity.getString(R.string.str_new_version_msg)
            // The force flag from the update info is passed on to the handler unchanged, together
            // with the dismiss action.
            val force = update.force
            val dismissAction = DismissAction()
            val listener = ClickListener(10, activity, update)

            // The handler is not run here; it is given to runOnMain together with
            // DialogScope.INSTANCE.
            MainThreadTasks.runOnMain(
                DialogScope.INSTANCE,
                TabClickHandler(activity, message, title, force, listener, dismissAction)
            )

            Unit
        }
        // Subscribes to the messaging topic unless already done
        1 -> {
            try {
                // Nothing in this branch writes the stored flag, so the subscription repeats on
                // each call until something else sets it.
                if (!AppStorage.getBoolean(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))) {
                    // getInstance is called while holding the FirebaseMessaging class lock.
                    val messaging = synchronized(FirebaseMessaging::class.java) {
                        FirebaseMessaging.getInstance()
                    }
                    val topic = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    messaging.subscribeToTopic(topic)
                        .addOnCompleteListener(com.google.android.exoplayer2.TopicSubscriptionListener())
                }
            } catch (e: Exception) {
                // Any exception is only printed, and the branch still returns Unit.
                e.printStackTrace()
            }

            Unit
        }
        // Resets and reloads the ads
        else -> {
            AdCache.loadedInterstitials.clear()
            val adManager = AdManager.instance
            adManager.provider?.destroy()
            AdManager.instance.provider?.destroy()
            val interstitialAdUnitId = AdUnitIds.interstitialUnitId()
            adManager.provider?.loadAd(activity, null, interstitialAdUnitId)
            val bannerAdUnitId = AdUnitIds.bannerUnitId()
            // Banners are preloaded only for users who are not subscribed, on a separate thread so
            // the caller is not blocked.
            if (!AwsConfig.isSubscribed()) {
                Thread(BannerPreloader(activity, bannerAdUnitId)).start()
            }

            Unit
        }
    }
}
