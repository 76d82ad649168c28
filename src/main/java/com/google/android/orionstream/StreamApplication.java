/*
 * Application entry point that runs setup only when a string obtained by reflection equals the
 * package name. It then initializes WorkManager, optionally SolarEngine, MMKV and the shared
 * context, and finally calls initServices and launches the refresh-layout coroutine. initServices
 * attaches Firebase to the ad-revenue loggers, builds the ObjectBox store under files/objectbox,
 * starts the Facebook app events, installs the toast strategy and sets the global RxJava error
 * handler. Failures in MMKV setup or in the context-and-services block are printed and swallowed,
 * so the app keeps whatever was set up before the failure.
 */
package com.google.android.orionstream;

import startup.StartupEntry;
import startup.StartupRegistry;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.StartupCallbacks;

import com.facebook.appevents.OooOOO_2;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.orionstream.aws.AppLinkReferrer;
import com.google.android.orionstream.bean.MyObjectBox;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.tencent.mmkv.MMKV;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.exception.FileCorruptException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.json.internal.StoreHelper;

import text.StringUtils;

import listeners.TabClickHandler;

import revenue.LifecycleTracker;

import app.analytics2.AnalyticsLogger;
import app.analytics2.AdRevenueTracker;

import app.ui.Initializer;

import internal.ActivityCallbacks;
import checks.Checks;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import base.ContextAccessor;
import base.AppHolder;

import toast.ToastStrategy;

import delegates.NotNullDelegate;

import reflect.PropertyRef;

import tracking.TrackingInit;

public final class StreamApplication extends AppHolder {
    public static final int DEFAULT_INDEX = 0;

    public final void initServices() {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        // This list is static and shared, so each call to initServices appends one more
        // AnalyticsLogger.
        ArrayList loggers = AdRevenueTracker.loggers;
        loggers.add(new AnalyticsLogger());
        Iterator it = loggers.iterator();
        Checks.checkNotNullValue(it, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        while (it.hasNext()) {
            Object next = it.next();
            Checks.checkNotNullValue(next, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            // The cast assumes every entry is an AnalyticsLogger; an entry of any other type
            // throws ClassCastException.
            AnalyticsLogger logger = (AnalyticsLogger) next;
            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            // Every logger in the list gets this application's Firebase instance, including
            // loggers added before this call.
            logger.analytics = FirebaseAnalytics.getInstance(this);
        }
        StoreHelper.createAdProvider();
        AppLinkReferrer.start(this);
        registerActivityLifecycleCallbacks(LifecycleTracker.CALLBACKS);
        // The store is built from the context held in configHolder, not from this, so configHolder
        // must already hold a context.
        Context context = AppHolder.configHolder.getContext();
        BoxStoreBuilder builder = MyObjectBox.builder();
        Context applicationContext = context.getApplicationContext();
        // getClass throws NullPointerException if builder is null, so this line works only as a
        // null check.
        builder.getClass();
        if (applicationContext == null) {
            throw new NullPointerException("Context may not be null");
        }
        // Resolve the application context and the files dir by reflection for the ObjectBox store.
        Object appContext;
        try {
            appContext = applicationContext.getClass().getMethod("getApplicationContext").invoke(applicationContext);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        builder.androidContext(appContext);
        File filesDir;
        try {
            Method method = applicationContext.getClass().getMethod("getFilesDir");
            filesDir = (File) method.invoke(applicationContext);
            // A null files dir gets one more attempt. If it is still null, the check below throws
            // IllegalStateException.
            if (filesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                filesDir = (File) method.invoke(applicationContext);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e);
        }
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }
        File file = new File(filesDir, "objectbox");
        // The result of mkdir is ignored and existence is checked again, so a directory that
        // exists by then is accepted however it got there.
        if (!file.exists()) {
            file.mkdir();
            if (!file.exists()) {
                throw new RuntimeException(StringUtils.appendAndBuild(file, new StringBuilder("Could not init Android base dir at ")));
            }
        }
        // This branch is reached when a plain file named "objectbox" occupies the path.
        if (!file.isDirectory()) {
            throw new RuntimeException(StringUtils.appendAndBuild(file, new StringBuilder("Android base dir is not a dir: ")));
        }
        builder.baseDirectory(file);
        // On a corrupt store file, set the builder's flag and build once more.
        try {
            StoreHelper.boxStore = builder.build();
        } catch (FileCorruptException unused) {
            builder.usePreviousCommit();
            // If this second build also throws, the exception leaves initServices and is caught in
            // onCreate. In that case Facebook, the toasts, the RxJava handler and the refresh
            // coroutine are all left unset.
            StoreHelper.boxStore = builder.build();
        }
        // Read so that the class runs its static initializer.
        String appEventsValue = com.facebook.appevents.AppEventsHolder.value;
        TrackingInit.start(this, (String) null);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        // Runs after auto-logging is enabled. The cast requires FacebookSdk's context to be an
        // Application.
        AppEventsLogger.activateApp((Application) FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId());
        ToastStrategy toastStrategy = new ToastConfigurator();
        toasts.ToastManager.strategy = toastStrategy;
        toastStrategy.application = this;
        ActivityCallbacks activityCallbacks = new ActivityCallbacks(1);
        registerActivityLifecycleCallbacks(activityCallbacks);
        // The same ActivityCallbacks instance is both registered with the application and stored
        // on the toast strategy.
        toastStrategy.lifecycleCallbacks = activityCallbacks;
        toastStrategy.interceptor = new toaststyle.ToastInterceptor();
        // Any error that reaches RxJava's global handler goes to TraceLoggingFunction kind 0,
        // which logs its stack trace through AdRevenueTracker.
        RxJavaPlugins.setErrorHandler(new ErrorConsumer(new TraceLoggingFunction(0)));
    }

    @Override
    public final void onCreate() {
        String str;
        super.onCreate();
        // getClass acts only as a null check: it throws NullPointerException if
        // Initializer.instance is null.
        Initializer.instance.getClass();
        try {
            // Loads a class by name without running its initializer and calls a no-argument static
            // method on it. Any throwable, or a result that is not a String, leaves str null, and
            // the setup block below is then skipped.
            Method method = Class.forName(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false, StreamApplication.class.getClassLoader()).getDeclaredMethod(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object invoke = method.invoke((Object) null);
            str = invoke instanceof String ? (String) invoke : null;
        } catch (Throwable th) {
            th.printStackTrace();
            str = null;
        }
        // Set up only when the reflected value equals the package name.
        if (Checks.areEqual(getPackageName(), str)) {
            // Read so that these classes run their static initializers.
            StartupEntry startupEntry = StartupRegistry.DEFAULT_ENTRY;
            int appCompatValue = AppCompatDelegate.getDefaultNightMode();
            ContextAccessor configHolder = AppHolder.configHolder;
            Context applicationContext = configHolder.getContext().getApplicationContext();
            Configuration.Builder workConfig = new Configuration.Builder();
            // WorkManager is initialized explicitly with a default configuration. This call is
            // outside any try, so a failure here aborts the rest of onCreate.
            WorkManager.initialize(applicationContext, workConfig.build());
            // SolarEngine setup runs only when this string is non-empty. The attribution listener
            // is attached to the config, and preInit runs before initialize.
            if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).length() > 0) {
                SolarEngineConfig build = new SolarEngineConfig.Builder().logEnabled().setFbAppID(getString(com.evlavio.safe.orion.stream.R.string.facebook_app_id)).build();
                build.setOnAttributionListener(new TabClickHandler());
                SolarEngineManager.getInstance().preInit(configHolder.getContext(), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                SolarEngineManager.getInstance().initialize(configHolder.getContext(), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), build, new StartupCallbacks(15));
            }
            try {
                // A failure here is printed and skipped, so AppStorage.mmkv stays unset while the
                // context-and-services block below still runs.
                MMKV.initialize(getFilesDir().getAbsolutePath() + "", new storage.MmkvLoader(this));
                storage.AppStorage.mmkv = MMKV.defaultMMKV();
                MMKV.getRootDir();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Context applicationContext2 = getApplicationContext();
                // "<set-?>" is the parameter name reported if the context is null.
                Checks.checkNotNullParameter(applicationContext2, "<set-?>");
                NotNullDelegate contextObserver = AppHolder.contextHolder;
                PropertyRef property = ContextAccessor.properties[0];
                // getClass is only a null check on contextHolder.
                contextObserver.getClass();
                Checks.checkNotNullParameter(property, "property");
                // The application context is stored in AppHolder.contextHolder before initServices
                // and the coroutine launch run.
                contextObserver.value = applicationContext2;
                initServices();
                // Reached only if initServices returned without throwing.
                launcher.CoroutineLauncher.launch(new RefreshLayoutInitializer(null));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
