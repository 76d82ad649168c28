/*
 * Stand-in for the Facebook SDK (com.facebook.android:facebook-core), an analytics and sign-in service that is not
 * rebuilt here: it keeps its settings, writes events to the Android log only, signs nobody in and asks no server.
 * AppEventsLogger: writes each event to the Android log, while automatic event logging is on.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.facebook.FacebookSdk;
import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application, String applicationId) {
        log("activateApp " + applicationId);
    }

    public void logEvent(String eventName) {
        log("event " + eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        log("event " + eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        log("event " + eventName + " value " + valueToSum + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        log("purchase " + purchaseAmount + " " + currency + " " + parameters);
    }

    private static void log(String message) {
        // Here even explicit events are dropped while automatic logging is off; the Facebook SDK
        // applies that flag only to automatically logged events.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            Log.i(TAG, message);
        }
    }
}
