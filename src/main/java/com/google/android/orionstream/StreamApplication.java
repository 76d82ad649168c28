package com.google.android.orionstream;

import startup.StartupEntry;
import startup.StartupRegistry;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.o0oOo0O0_2;
import androidx.core.view.OooOOO0_2;

import com.facebook.appevents.OooOOO_2;
import com.facebook.o0000OO0_2;
import com.facebook.o000_2;
import com.facebook.o0Oo0oo_2;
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

import kotlinx.serialization.json.internal.o000oOoO_2;

import textutil.StringBuilders;

import listeners.TabClickHandler;

import revenue.LifecycleTracker;

import app.analytics2.AnalyticsLogger;
import app.analytics2.AdRevenueTracker;

import app.ui.Initializer;

import internal.ActivityCallbacks;
import checks.AdChecks;

import setup.StreamClickAction;
import setup.WorkConfigSource;

import base.AdConfigHolder;
import base.AppHolder;

import toast.ToastStrategy;

import delegates.AdapterObserver;

import reflect.PropertyRef;

import tracking.TrackingInit;

public final class StreamApplication extends AppHolder {
    public static final int DEFAULT_INDEX = 0;

    public final void initServices() {
        ArrayList arrayList = AdRevenueTracker.loggers;
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        ArrayList arrayList2 = AdRevenueTracker.loggers;
        arrayList2.add(new AnalyticsLogger());
        Iterator it = arrayList2.iterator();
        AdChecks.checkNotNullValue(it, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        while (it.hasNext()) {
            Object next = it.next();
            AdChecks.checkNotNullValue(next, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            AnalyticsLogger logger = (AnalyticsLogger) next;
            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            logger.analytics = FirebaseAnalytics.getInstance(this);
        }
        o000oOoO_2.OooOOo();
        AppLinkReferrer.start(this);
        registerActivityLifecycleCallbacks(LifecycleTracker.CALLBACKS);
        Context context = AppHolder.configHolder.getContext();
        BoxStoreBuilder builder = MyObjectBox.builder();
        Context applicationContext = context.getApplicationContext();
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
        builder.OooO0o0 = appContext;
        File filesDir;
        try {
            Method method = applicationContext.getClass().getMethod("getFilesDir");
            filesDir = (File) method.invoke(applicationContext);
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
        if (!file.exists()) {
            file.mkdir();
            if (!file.exists()) {
                throw new RuntimeException(StringBuilders.appendAndBuild(file, new StringBuilder("Could not init Android base dir at ")));
            }
        }
        if (!file.isDirectory()) {
            throw new RuntimeException(StringBuilders.appendAndBuild(file, new StringBuilder("Android base dir is not a dir: ")));
        }
        builder.OooO0OO = file;
        // On a corrupt store file, set the builder's flag and build once more.
        try {
            o000oOoO_2.OooO0OO = builder.OooO00o();
        } catch (FileCorruptException unused) {
            builder.OooO0o = true;
            o000oOoO_2.OooO0OO = builder.OooO00o();
        }
        // Read so that the class runs its static initializer.
        String appEventsValue = com.facebook.appevents.OooOo00_2.OooO0OO;
        TrackingInit.start(this, (String) null);
        o000_2 sdkComponent = o000_2.OooO00o;
        if (!crashshield.CrashShield.isDisabled(o000_2.class)) {
            try {
                o0000OO0_2 setting = o000_2.OooO0o0;
                setting.OooO0OO = Boolean.TRUE;
                setting.OooO0Oo = System.currentTimeMillis();
                if (o000_2.OooO0O0.get()) {
                    sdkComponent.OooOOO0(setting);
                } else {
                    sdkComponent.OooO0o0();
                }
            } catch (Throwable th) {
                crashshield.CrashShield.handleThrowable(o000_2.class, th);
            }
        }
        StreamClickAction.register((Application) o0Oo0oo_2.OooO00o(), o0Oo0oo_2.OooO0O0());
        ToastStrategy toastStrategy = new ToastConfigurator();
        toasts.ToastManager.strategy = toastStrategy;
        toastStrategy.application = this;
        ActivityCallbacks activityCallbacks = new ActivityCallbacks(1);
        registerActivityLifecycleCallbacks(activityCallbacks);
        toastStrategy.lifecycleCallbacks = activityCallbacks;
        toastStrategy.interceptor = new toaststyle.ToastInterceptor();
        RxJavaPlugins.setErrorHandler(new ErrorConsumer(new TraceLoggingFunction(0)));
    }

    @Override
    public final void onCreate() {
        String str;
        super.onCreate();
        Initializer.instance.getClass();
        try {
            Method method = Class.forName(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false, StreamApplication.class.getClassLoader()).getDeclaredMethod(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object invoke = method.invoke((Object) null);
            str = invoke instanceof String ? (String) invoke : null;
        } catch (Throwable th) {
            th.printStackTrace();
            str = null;
        }
        // Set up only when the reflected value equals the package name.
        if (AdChecks.areEqual(getPackageName(), str)) {
            // Read so that these classes run their static initializers.
            StartupEntry startupEntry = StartupRegistry.DEFAULT_ENTRY;
            int appCompatValue = o0oOo0O0_2.OooO00o;
            AdConfigHolder configHolder = AppHolder.configHolder;
            Context applicationContext = configHolder.getContext().getApplicationContext();
            WorkConfigSource workConfigSource = new WorkConfigSource();
            workinit.WorkInitializer.initialize(applicationContext, new androidx.work.OooO0O0_2(workConfigSource));
            if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).length() > 0) {
                SolarEngineConfig build = new SolarEngineConfig.Builder().logEnabled().setFbAppID(getString(com.evlavio.safe.orion.stream.R$string.facebook_app_id)).build();
                build.setOnAttributionListener(new TabClickHandler());
                SolarEngineManager.getInstance().preInit(configHolder.getContext(), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                SolarEngineManager.getInstance().initialize(configHolder.getContext(), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), build, new OooOOO0_2(15));
            }
            try {
                MMKV.OooOO0o(getFilesDir().getAbsolutePath() + "", new storage.MmkvLoader(this));
                prefs.AppStorage.mmkv = MMKV.OooO0o();
                MMKV.OooOOO0();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Context applicationContext2 = getApplicationContext();
                AdChecks.checkNotNullParameter(applicationContext2, "<set-?>");
                AdapterObserver contextObserver = AppHolder.contextHolder;
                PropertyRef property = AdConfigHolder.properties[0];
                contextObserver.getClass();
                AdChecks.checkNotNullParameter(property, "property");
                contextObserver.value = applicationContext2;
                initServices();
                launch.AppScope.launch(new RefreshLayoutInitializer(null));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
