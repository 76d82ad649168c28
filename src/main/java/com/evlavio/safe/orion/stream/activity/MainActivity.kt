/*
 * Runs the app as a single activity whose screens are fragments on the navigation stack inherited
 * from MainNavigator. onCreate does one-time request setup, applies a stored language, starts
 * config, ad and consent requests, and pushes a splash screen. EventBus is registered in onCreate
 * and unregistered in onDestroy, so the two onMessage handlers only receive events between those
 * calls and pass work to MainActivityTask on the main thread. onKeyDown sends the back key to the
 * top navigation item, and onDestroy removes the app-open ad hooks, stores a timestamp in MMKV,
 * removes all fragments and then ends the process.
 */
package com.evlavio.safe.orion.stream.activity

import android.content.BroadcastReceiver
import support.RequestManagerImpl

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager

import androidx.core.view.StartupCallbacks
import androidx.core.view.TaskRunnable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import app.analytics2.AdRevenueTracker
import event.UpdateEvent
import com.google.android.orionstream.bean.ReInitAdItem
import app.main.MainActivityTask
import ads.AdInitListener

import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.gms.ads.MobileAds
import com.google.android.orionstream.aws.AdProbabilityUtils
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.IntroFragment
import com.google.android.orionstream.fragment.LanguageFragment
import com.google.android.orionstream.fragment.MainFragment
import com.google.android.orionstream.fragment.SplashFragment
import com.google.android.orionstream.fragment.stream.ConsentInfoListener
import com.google.android.orionstream.fragment.stream.MoviePlayWebFragment
import com.google.android.orionstream.fragment.stream.SearchFragment
import com.google.android.orionstream.fragment.stream.PersonDetailsFragment
import com.google.android.orionstream.fragment.stream.StreamDetailsFragment
import com.google.android.orionstream.fragment.stream.EpisodeDetailsFragment
import com.google.android.orionstream.fragment.stream.TvPlayFragment
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.tencent.mmkv.MMKV

import java.util.AbstractCollection

import kotlin.jvm.internal.MainThreadTasks

import ads.AppOpenAdManager

import storage.AppStorage
import util.MainHandler

import navigation.MainNavigator
import navigation.NavItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class MainActivity : MainNavigator() {
    /**
     * Key for a nested Bundle that onCreate reads from the saved state; it is computed once per
     * instance through OooOOO_2.OooO0Oo.
     */
    @JvmField
    val bundleKey: String =
        OooOOO_2.OooO0Oo(
            byteArrayOf(),
            byteArrayOf()
        )

    /**
     * EventBus picks this overload by the event's class; the work is posted as MainActivityTask
     * with selector 2, so the posting thread does not matter.
     */
    @Subscribe
    open fun onMessage(messageEvent: ReInitAdItem) {
        MainThreadTasks.runOnMain(this, MainActivityTask(this, 2))
    }

    /**
     * Same path as the ReInitAdItem handler, but with selector 0.
     */
    @Subscribe
    open fun onMessage(messageEvent: UpdateEvent) {
        MainThreadTasks.runOnMain(this, MainActivityTask(this, 0))
    }

    /**
     * Used by onDestroy to remove every fragment in one transaction.
     */
    fun clearFragments() {
        val fragmentManager = supportFragmentManager
        val fragments: List<Fragment> = fragmentManager.getFragments()
        // With no fragments, no transaction is begun and nothing is committed.
        if (fragments.size > 0) {
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            for (fragment in fragments) {
                transaction.remove(fragment)
            }
            // Committing through a destroyed FragmentManager throws IllegalStateException, so in
            // that case the removals are dropped.
            if (!fragmentManager.isDestroyed()) {
                transaction.commit()
            }
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // One entry is removed from the nested bundle before super.onCreate, so the framework's
        // restore never sees it.
        if (savedInstanceState != null) {
            val bundle = savedInstanceState.getBundle(bundleKey)
            if (bundle != null) {
                bundle.remove(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            }
        }

        super.onCreate(savedInstanceState)
        AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        if (getRequestManager() != null) {
            // The cast requires the manager to be a RequestManagerImpl.
            val requestManager = getRequestManager()!! as RequestManagerImpl
            // Only run the setup once
            if (!requestManager.isSetUp) {
                // The flag is set before setup(false) runs, so a later onCreate skips setup even
                // if this call throws.
                requestManager.isSetUp = true
                requestManager.setup(false)
            }
        }

        // Keeps the screen awake only while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The language is applied only when the stored flag is exactly true; a null or false
        // result skips it.
        if (AppStorage.getFlag(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())) == true) {
            ListHelper.setLanguage(
                this,
                AppStorage.getString(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            )
        }
        AdProbabilityUtils.addOpenDate()

        AwsConfig.request()

        // SplashFragment is the first item on the stack, and onKeyDown ignores back while it is on
        // top.
        push(SplashFragment())
        MobileAds.initialize(this, AdInitListener(true))
        EventBus.getDefault().register(this)
        val subscribeTopic = MainActivityTask(this, 1)
        // Runs MainActivityTask with selector 1, wrapped in TaskRunnable, 10000 ms after onCreate.
        MainHandler(this).postDelayed(TaskRunnable(subscribeTopic, 1), 10000L)
        UserRole.logAppInfo(this)
        val debugSettings =
            ConsentDebugSettings.Builder(this)
                .build()

        val params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // In the UMP API, ConsentInfoListener receives the success callback and
        // StartupCallbacks(22) the failure callback.
        consentInformation.requestConsentInfoUpdate(this, params,
            ConsentInfoListener(this, 3),
            StartupCallbacks(22)
        )
    }

    final override fun onDestroy() {
        releaseResources()
        // The process is always terminated once the activity is destroyed
        try {
            try {
                EventBus.getDefault().unregister(this)
                val appOpenAdManager: AppOpenAdManager = AppOpenAdManager.instance
                val application: Application? = appOpenAdManager.application
                if (application != null) {
                    try {
                        application.unregisterActivityLifecycleCallbacks(appOpenAdManager)

                        // Unregister the receiver if it was previously initialized
                        val adHolder: BroadcastReceiver? = appOpenAdManager.receiver
                        if (adHolder != null) {
                            application.unregisterReceiver(adHolder)
                            // Clearing the field makes a later teardown skip unregisterReceiver,
                            // which would throw IllegalArgumentException for a receiver that is no
                            // longer registered.
                            appOpenAdManager.receiver = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val storageKey = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                val currentTimeMillis = System.currentTimeMillis()
                // Double-checked lazy creation of the default MMKV instance under the class lock,
                // so concurrent callers share one instance.
                if (AppStorage.instance == null) {
                    synchronized(AppStorage::class.java) {
                        if (AppStorage.instance == null) {
                            AppStorage.instance = MMKV.defaultMMKV()
                        }
                    }
                }
                val mmkv: MMKV? = AppStorage.instance
                if (mmkv != null) {
                    // Stores the time of this teardown in milliseconds.
                    mmkv.encode(storageKey, currentTimeMillis)
                }

                clearFragments()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e2: Throwable) {
            System.exit(-1)
            throw RuntimeException(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        }
        // System.exit does not return normally, so the throw below runs only if the exit is
        // refused.
        System.exit(-1)
        throw RuntimeException(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the stack is null or empty, the key goes to the default handling in super.
            val collection: AbstractCollection<*>? = navStack
            if (collection != null && !collection.isEmpty()) {
                val topItem: NavItem = navStack.peek() as NavItem
                // Returning false without calling super keeps back from starting the default back
                // handling while the splash is shown.
                if (topItem is SplashFragment) {
                    return false
                }
                if (topItem is MainFragment ||
                    topItem is LanguageFragment ||
                    topItem is IntroFragment ||
                    topItem is TvSeasonsFragment ||
                    topItem is EpisodeDetailsFragment ||
                    topItem is TvPlayFragment ||
                    topItem is StreamDetailsFragment ||
                    topItem is MoviePlayWebFragment ||
                    topItem is PersonDetailsFragment ||
                    topItem is SearchFragment
                ) {

                    // Each listed screen handles back itself through handleKeyEvent, and super is
                    // skipped; any other top item falls through to super.
                    topItem.handleKeyEvent(keyCode)
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything that was saved, including fragment state, so
        // onCreate normally gets an empty Bundle and finds no nested bundle under bundleKey.
        outState.clear()
    }

    companion object {
        @JvmField
        val ZERO_CODE = 0
    }
}
