package com.google.android.orionstream.aws

import android.content.Context
import app.analytics2.AdRevenueTracker
import coroutine.Launcher
import kotlinx.coroutines.CoroutineScope
import storage.AppStorage

/**
 * The user's role, kept in the key-value storage: a user who came through a campaign (install referrer
 * with a known UTM source, or a deferred deep link; see AppLinkReferrer) is a deep-link ("CPC") user and
 * gets the play features; a review user does not. Also counts the user's actions between two ads.
 */
object UserRole {
    /** Where the install came from, as AppLinkReferrer reads it off the install referrer. */
    enum class UTMSource {
        UTM_NONE, UTM_GCLID, UTM_FACEBOOK, UTM_INSTAGRAM, UTM_TIKTOK, UTM_INVITE, UTM_UPDATE, UTM_NOTSET, UTM_DIY
    }

    private const val KEY_REVIEW_USER = "user_role_review"
    private const val KEY_USER_ACTIVITY = "user_role_activity"

    fun isDeepLinkUser(): Boolean = DataUtils.exists()

    /** Marks (or unmarks) the user as a deep-link user: its compiled step writes the mark off the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun setDeepLinkUser(state: Boolean) {
        Launcher.launch(SetDeepLinkUserTask(state, null) as suspend CoroutineScope.() -> Unit)
    }

    fun isCPCUser(): Boolean = isDeepLinkUser()

    val isCPCUser: Boolean
        @JvmName("cpcUser") get() = isCPCUser()

    fun isCPCUserTrigger(): Boolean = isCPCUser()

    /** A subscriber (the subscription flag of the storage; nothing sets it). */
    fun isPremium(): Boolean = AwsConfig.isSubscribed()

    fun isReview(): Boolean = AppStorage.getBoolean(KEY_REVIEW_USER)

    fun isNotReviewUser(): Boolean = !isReview()

    val isNotReviewUser: Boolean
        @JvmName("notReviewUser") get() = isNotReviewUser()

    /** Counts one user action (a click that opens something). */
    fun addUserActivity() {
        AppStorage.getMmkv()?.encode(KEY_USER_ACTIVITY, userActivity() + 1)
    }

    /** Starts the count again, after an ad was shown. */
    fun resetUserActivity() {
        AppStorage.getMmkv()?.encode(KEY_USER_ACTIVITY, 0)
    }

    fun userActivity(): Int = AppStorage.getInt(KEY_USER_ACTIVITY, 0)

    /** Logs the app's version and the user's role, once per start. */
    fun logAppInfo(context: Context) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        AdRevenueTracker.logEventWithParams(
            EVENT_APP_INFO,
            mapOf(
                "version" to packageInfo.versionName.orEmpty(),
                "deep_link_user" to isDeepLinkUser().toString(),
                "review_user" to isReview().toString()
            )
        )
    }

    private const val EVENT_APP_INFO = "app_info"
}
