package app.main

import androidx.appcompat.widget.o000Oo0_2

import com.facebook.appevents.OooOOO_2
import com.facebook.o00O0O
import com.google.android.orionstream.aws.AwsConfig
import com.google.firebase.messaging.FirebaseMessaging
import com.evlavio.safe.orion.base.R
import com.evlavio.safe.orion.stream.activity.MainActivity

import kotlin.jvm.internal.OooOo00_2

import app.adapter.ClickListener

import ads2.AdConfig
import ads2.AdManager
import ads2.AdProviderHolder

import tabs.TabClickHandler

import push.FirebaseAppProvider

import dialog.DialogHelper

import storage.AppStorage

import scope.DialogScope

import result.CallbackResult

import action.Action

class MainActivityTask(
    val activity: MainActivity,
    val kind: Int
) : Action {

    override fun invoke(): Any = when (kind) {
        // Shows the update dialog
        0 -> {
            val update = AwsConfig.getAwsModel().getUpdateInfo()
            val title = activity.getString(R.string.str_update_required)
            val message = activity.getString(R.string.str_new_version_msg)
            val force = update.getForce()
            val dismissAction = DismissAction()
            val listener = ClickListener(10, activity, update)

            OooOo00_2.Oooo0O0(
                DialogScope.INSTANCE,
                TabClickHandler(activity, message, title, force, listener, dismissAction)
            )

            CallbackResult.INSTANCE
        }
        // Subscribes to the messaging topic unless already done
        1 -> {
            try {
                if (!AppStorage.getBoolean(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))) {
                    val messaging = synchronized(FirebaseMessaging::class.java) {
                        FirebaseMessaging.getInstance(FirebaseAppProvider.getApp())
                    }
                    val topic = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    messaging.OooO0oo.onSuccessTask(o00O0O(topic))
                        .addOnCompleteListener(com.google.android.exoplayer2.OooOOO_2())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            CallbackResult.INSTANCE
        }
        // Resets and reloads the ads
        else -> {
            AdConfig.cache.clear()
            val adManager = AdManager.INSTANCE
            adManager.provider?.destroy()
            AdProviderHolder.INSTANCE.provider?.destroy()
            val interstitialAdUnitId = DialogHelper.getInterstitialAdUnitId()
            adManager.loadAd(activity, null, interstitialAdUnitId)
            val bannerAdUnitId = DialogHelper.getBannerAdUnitId()
            if (!AwsConfig.isSubscribed()) {
                Thread(o000Oo0_2(activity, bannerAdUnitId)).start()
            }

            CallbackResult.INSTANCE
        }
    }
}
