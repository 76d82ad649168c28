/*
 * Loads an app-wide configuration model, first from a JSON string read through Checks.read and
 * parsed by Gson, then from a remote request. The installed version name is compared with the
 * model's version to pick either the specified or the common Setting, and that setting's mediation
 * value picks the ad unit set. request() runs inside Launcher.launch and fetches new JSON over
 * OkHttp. On success it caches the raw text in MMKV, swaps the model and reruns prepare(); when
 * the mediation changes, it rebuilds the ad provider, posts ReInitAdItem and initializes
 * MobileAds. playLine chooses a stream line by a stored id, and the URL builders format their
 * patterns from it.
 */
package com.google.android.orionstream.aws

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import ads.AdInitListener
import checks.Checks
import coroutine.Launcher
import event.UpdateEvent
import base.AppHolder
import storage.AppStorage
import com.facebook.appevents.OooOOO_2
import com.google.android.gms.ads.MobileAds
import com.google.android.orionstream.bean.ReInitAdItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.serialization.json.internal.StoreHelper
import org.greenrobot.eventbus.EventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AwsConfig {
    private class BundledModelType : TypeToken<AwsModel>() {}
    private class RemoteModelType : TypeToken<AwsModel>() {}

    // Written by the remote config's background request, read on the main thread
    @Volatile
    var awsModel: AwsModel = parse()
    @Volatile
    var setting: Setting
    @Volatile
    var adUnits: AdUnits
    @Volatile
    var adMediation: Int
    val guidePosterList = ArrayList<String>()

    init {
        // Settings for the matching app version, then the ad units of their mediation
        if (isVersion()) {
            setting = awsModel.specified
        } else {
            setting = awsModel.common
        }
        // Mediation 0 selects the admob units and 1 selects the max units; any other value,
        // MEDIATION_AD_TOP (2) included, falls back to the topon units.
        when (setting.adMediation) {
            MEDIATION_AD_ADMOB -> adUnits = awsModel.admob
            MEDIATION_AD_MAX -> adUnits = awsModel.max
            else -> adUnits = awsModel.topon
        }
        // Records the mediation in effect at startup; request() compares it with the refreshed
        // setting to detect a switch.
        adMediation = setting.adMediation
    }

    private fun isVersion(): Boolean {
        val context = AppHolder.getContext()
        val packageManager: PackageManager? = context.packageManager
        var packageInfo: PackageInfo? = null
        if (packageManager != null) {
            try {
                packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        val versionName: String? = if (packageInfo != null) {
            packageInfo.versionName
        } else {
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        }
        // ignoreCase is false, so the match is case-sensitive; a null versionName matches only a
        // null version.
        return versionName.equals(awsModel.version, false)
    }

    private fun parse(): AwsModel {
        var configJson = ""
        if (Checks.isEqual("", "")) {
            configJson = Checks.read(
                AppHolder.getContext(),
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            ).toString()
        }

        // The TypeToken subclass carries the AwsModel type that Gson needs for deserialization.
        return Gson().fromJson<AwsModel>(configJson, BundledModelType().type)
    }

    val isAdmob: Boolean
        get() = setting.adMediation == MEDIATION_AD_ADMOB

    val mediation: Int
        get() = setting.adMediation

    val playLine: Line
        get() {
            // Falls back to id 1 when no value is stored.
            val lineId: Int = AppStorage.getInt(
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                1
            )
            // The first line is kept when no id matches; if ids repeat, the loop keeps the last
            // match. For example, a stored id of 3 with line ids [1, 3] returns the second line.
            var line: Line = awsModel.streamInfo.lines.get(0)

            for (candidate in awsModel.streamInfo.lines) {
                if (lineId == candidate.id) {
                    line = candidate
                }
            }
            return line
        }

    const val MEDIATION_AD_ADMOB: Int = 0
    const val MEDIATION_AD_MAX: Int = 1
    const val MEDIATION_AD_TOP: Int = 2


    fun isSubscribed(): Boolean {
        return AppStorage.getBoolean(
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        )
    }

    fun isSkipForbid(): Boolean {
        return AppStorage.getBoolean(
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        )
    }

    fun setSkipForbid(skipForbid: Boolean) {
        val key = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
        // Double-checked creation of the shared MMKV instance; the lock on AppStorage's class
        // means concurrent callers create only one.
        if (AppStorage.mmkv == null) {
            synchronized(AppStorage::class.java) {
                if (AppStorage.mmkv == null) {
                    AppStorage.mmkv = MMKV.defaultMMKV()
                }
            }
        }
        val mmkv = AppStorage.mmkv
        mmkv?.encode(key, skipForbid)
    }

    /**
     * Repeats the init block's selection but leaves adMediation untouched, so request() can still
     * compare the old mediation with the new one.
     */
    fun prepare() {
        if (isVersion()) {
            awsModel.specified.also { setting = it }
        } else {
            awsModel.common.also { setting = it }
        }
        when (setting.adMediation) {
            MEDIATION_AD_ADMOB -> adUnits = awsModel.admob
            MEDIATION_AD_MAX -> adUnits = awsModel.max
            else -> adUnits = awsModel.topon
        }
    }

    const val GUIDE_PAGE_MODEL_CLOSE: Int = 0


    fun request() {
        Launcher.launch {
            // request the remote config
            val client = OkHttpClient()
            val request: Request = Request.Builder().url(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
                .method("GET", null)
                .build()
            // execute() blocks until the response arrives, which is why this call sits inside the
            // launched block.
            val response: Response = client.newCall(request).execute()

            var configJson = ""
            val body = response.body
            if (body != null) {
                // The body is read before the status code is checked.
                configJson = body.string()
            }

            if (response.code == 200) {
                response.close()
                // An empty body returns before anything is cached or replaced, so the current
                // model stays in use.
                if (configJson.isEmpty()) {
                    return@launch
                }
                // Keep the raw response in MMKV
                val cacheKey = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                if (AppStorage.mmkv == null) {
                    synchronized(AppStorage::class.java) {
                        if (AppStorage.mmkv == null) {
                            AppStorage.mmkv = MMKV.defaultMMKV()
                        }
                    }
                }
                val mmkv = AppStorage.mmkv
                mmkv?.encode(cacheKey, configJson)

                // Assigning the volatile field publishes the new model to readers on other threads
                // before prepare() derives setting and adUnits from it.
                awsModel = Gson().fromJson<AwsModel>(configJson, RemoteModelType().type)
                prepare()
                // For example, if mediation was 0 at startup and the refreshed setting says 1,
                // adMediation becomes 1, the provider is recreated, ReInitAdItem(1, false) is
                // posted and MobileAds is initialized again; equal values skip all of these steps.
                if (adMediation != setting.adMediation) {
                    adMediation = setting.adMediation
                    StoreHelper.createAdProvider()
                    EventBus.getDefault().post(ReInitAdItem(adMediation, false))
                    MobileAds.initialize(
                        AppHolder.getContext(),
                        AdInitListener(false)
                    )
                }

                // UpdateEvent is posted only when the model enables updates and both the user role
                // check and the day check pass.
                if (awsModel.updateInfo.enable && UserRole.isCPCUser() && AdProbabilityUtils.isUpdateDaysReached()) {
                    EventBus.getDefault().post(UpdateEvent())
                }
            } else {
                return@launch
            }
        }
    }

    const val MEDIA_TYPE_NONE = 0
    const val MEDIA_TYPE_MOVIE: Int = 1
    const val MEDIA_TYPE_TV: Int = 2
    /**
     * String.format fills the movie pattern of the current play line with the id, then every
     * whitespace character is removed; for example, a pattern "m/ %d" with id 42 gives "m/42".
     */
    fun toMovieUrl(movieId: Long): String {
        return String.format(playLine.movie, movieId)
            .filterNot { it.isWhitespace() }
    }

    /**
     * The tv pattern receives the id, season and episode as arguments in that order, then
     * whitespace is stripped as in toMovieUrl.
     */
    fun toTvUrl(tvId: Long, seasons: Int, episode: Int): String {
        return String.format(playLine.tv, tvId, seasons, episode)
            .filterNot { it.isWhitespace() }
    }

    const val GUIDE_PAGE_MODEL_FIRST: Int = 1
    const val GUIDE_PAGE_MODEL_ALWAYS: Int = 2
}
