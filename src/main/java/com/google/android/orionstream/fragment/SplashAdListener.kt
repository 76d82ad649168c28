/*
 * When the ad finishes, this raises WelcomeFragment's adShow flag. No other ad event is handled
 * here.
 */
package com.google.android.orionstream.fragment

import app.revenue.AdEventCallback

/** Splash ad events of the other splash version: a finished ad counts as shown. */
class SplashAdListener(val fragment: WelcomeFragment, val startTime: Long) : AdEventCallback() {
    override fun onFinish(adUnitId: String?) {
        fragment.adShow = true
    }
}
