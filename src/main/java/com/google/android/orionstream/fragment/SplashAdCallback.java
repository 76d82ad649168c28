/*
 * Reports the splash screen's interstitial events to SplashFragment and to analytics. onEvent logs
 * the error text, or a fixed default text when the error is null. It then starts
 * SplashAdRetryCoroutine to show the interstitial again, but only while the fragment's adLoaded
 * flag is false. onFinish always raises the fragment's navigated flag. When adLoaded is true,
 * onFinish also logs how long it has been since startTime, in seconds with one decimal.
 */
package com.google.android.orionstream.fragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.analytics2.AdRevenueTracker;

import app.revenue.AdEventCallback;

import com.facebook.appevents.OooOOO_2;

import checks.Checks;

import launcher.CoroutineLauncher;

public final class SplashAdCallback extends AdEventCallback {
    public final SplashFragment splash;
    /**
     * This is a time from System.currentTimeMillis, taken by whoever builds the callback. onFinish
     * subtracts it from the current time to get the elapsed time.
     */
    public final long startTime;

    public SplashAdCallback(SplashFragment splashFragment, long startTime) {
        this.splash = splashFragment;
        this.startTime = startTime;
    }

    @Override
    public final void onEvent(String adUnitId, String error) {
        SplashFragment splashFragment = this.splash;
        if (!splashFragment.adLoaded) {
            String message = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            // A null error keeps the fixed default text as the logged value.
            if (error != null) {
                message = error;
            }
            AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), message);
            // The retry runs as a coroutine so that it can wait 300 ms before it asks for the
            // interstitial again.
            CoroutineLauncher.launch(new SplashAdRetryCoroutine(splashFragment, null));
        }
    }

    @Override
    public final void onFinish(String adUnitId) {
        SplashFragment splashFragment = this.splash;
        // The flag is set before the adLoaded check, so it is raised whether or not the ad loaded.
        splashFragment.navigated = true;
        if (splashFragment.adLoaded) {
            String eventName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            // For example, 2345 ms after startTime gives 2.345 s, which is written as "2.3". The
            // separator is forced to '.', so the text looks the same whatever the device locale.
            DecimalFormat format = new DecimalFormat("0.0");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            String elapsed = format.format((System.currentTimeMillis() - this.startTime) / 1000.0);
            Checks.checkNotNullExpressionValue(elapsed, "format(...)");
            AdRevenueTracker.logEventWithParam(eventName, elapsed);
        }
    }
}
