package com.google.android.orionstream.fragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import app.analytics2.AdRevenueTracker;

import app.revenue.AdEventCallback;

import com.facebook.appevents.OooOOO_2;

import checks.Checks;

import launcher.CoroutineLauncher;

public final class StreamCallback extends AdEventCallback {
    public final SplashFragment state;
    public final long startTime;

    public StreamCallback(SplashFragment splashFragment, long j) {
        this.state = splashFragment;
        this.startTime = j;
    }

    @Override
    public final void onEvent(String str, String str2) {
        SplashFragment splashFragment = this.state;
        if (!splashFragment.adLoaded) {
            String message = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            if (str2 != null) {
                message = str2;
            }
            ArrayList arrayList = AdRevenueTracker.loggers;
            AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), message);
            CoroutineLauncher.launch(new DelayedUpdateCoroutine(splashFragment, null));
        }
    }

    @Override
    public final void onFinish(String str) {
        SplashFragment splashFragment = this.state;
        splashFragment.navigated = true;
        if (splashFragment.adLoaded) {
            ArrayList arrayList = AdRevenueTracker.loggers;
            String eventName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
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
