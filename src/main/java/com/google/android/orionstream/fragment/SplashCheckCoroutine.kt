/*
 * Waits half a second, then logs an analytics event carrying the splash time in seconds and
 * whether the fragment has navigated. If the splash ad setting is off, it posts FragmentTask to
 * the main thread. Otherwise it marks the fragment destroyed, logs another event and shows an
 * interstitial, running AfterInterstitialAction afterwards. It reads startTime and navigated from
 * the fragment and writes its destroyed flag.
 */
package com.google.android.orionstream.fragment

import app.analytics2.AdRevenueTracker
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.delay

suspend fun splashCheck(fragment: SplashFragment) {
    delay(500)

    // Milliseconds since startTime, as seconds: 1234 ms gives 1.234, which the "0.0" pattern
    // formats as "1.2".
    val time = (System.currentTimeMillis() - fragment.startTime) / 1000.0
    val decimalFormat = DecimalFormat("0.0")
    val decimalFormatSymbols =
        DecimalFormatSymbols(Locale.CHINA)
    // Forcing '.' keeps the logged number free of locale-specific separators.
    decimalFormatSymbols.decimalSeparator = '.'
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols

    val params: MutableMap<String?, String?> = HashMap()
    params[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] =
        decimalFormat.format(time)
    params[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] =
        fragment.navigated.toString()

    AdRevenueTracker.logEventWithParams(
        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
        params
    )

    if (!AwsConfig.setting.adEnableSplash) {
        try {
            // Errors thrown while posting the task are printed rather than passed up to the
            // coroutine.
            kotlin.jvm.internal.MainThreadTasks.runOnMain(fragment, FragmentTask(fragment, 2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        fragment.destroyed = true

        AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))

        kotlinx.serialization.json.internal.StoreHelper.showInterstitialThen(
            fragment.activity,
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            AfterInterstitialAction(fragment, 1)
        )

    }

}
