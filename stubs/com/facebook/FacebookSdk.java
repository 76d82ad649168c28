/*
 * Stand-in for the Facebook SDK (com.facebook.android:facebook-core), an analytics and sign-in service that is not
 * rebuilt here: it keeps its settings, writes events to the Android log only, signs nobody in and asks no server.
 * FacebookSdk: set up at process start by FacebookInitProvider (as the real SDK is), with the app id from the
 * manifest's com.facebook.sdk.ApplicationId meta-data when there is one.
 */
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import java.util.concurrent.Executor;

public final class FacebookSdk {
    public static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";

    private static Context applicationContext;
    private static String applicationId;
    private static boolean autoLogAppEventsEnabled = true;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        try {
            ApplicationInfo info = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (applicationId == null && metaData != null) {
                Object id = metaData.get(APPLICATION_ID_PROPERTY);
                // Any value is kept as its text here; the Facebook SDK strips a leading "fb" from
                // a string id and rejects a numeric one.
                applicationId = id == null ? null : String.valueOf(id);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No meta-data: the app id stays unset.
        }
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            throw new FacebookSdkNotInitializedException(
                    "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }

    public static synchronized String getApplicationId() {
        getApplicationContext();
        return applicationId;
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * Kept in memory only here; the Facebook SDK also stores this setting on the device.
     */
    public static synchronized void setAutoLogAppEventsEnabled(boolean flag) {
        autoLogAppEventsEnabled = flag;
    }

    public static synchronized boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
