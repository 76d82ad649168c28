/*
 * Sends analytics events to every registered AnalyticsLogger and reports ad revenue to Firebase,
 * the Facebook app-events logger, SolarEngine and a revenue tracker in another package. The short
 * entry points only forward to logEventToAll or logEventWithParam, and these differ only in which
 * logEvent arguments they fill. trackAdRevenue runs the Firebase report, then the Facebook
 * accumulation, then the other tracker, in that order. Revenue too small to log as a purchase is
 * summed in MMKV, so that stored total is state shared across calls and app runs.
 */
package app.analytics2;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAdImpEventModel;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import checks.Checks;

import base.ContextAccessor;
import base.AppHolder;

import storage.AppStorage;

public abstract class AdRevenueTracker {
    /**
     * Shared registry of loggers that the broadcast loops read. The three fields below are aliases
     * of this same list, so adding through any of them reaches every loop here. An empty list
     * means the loops log nothing.
     */
    public static final ArrayList<AnalyticsLogger> loggers = new ArrayList<>();
    public static final ArrayList<AnalyticsLogger> trackers = loggers;
    public static final ArrayList<AnalyticsLogger> eventList = loggers;
    public static final ArrayList<AnalyticsLogger> EVENTS = loggers;

    public static void logEvent(String eventName) {
        logEventToAll(eventName);
    }

    public static void log(String eventName) {
        logEventToAll(eventName);
    }

    public static void log(String eventName, String value) {
        logEventWithParam(eventName, value);
    }

    public static void trackAdImpression(String eventName, String value) {
        logEventWithParam(eventName, value);
    }

    public static void onSearchedChannels(String eventName, String value) {
        logEventWithParam(eventName, value);
    }

    /**
     * Passes null for both the value and the map, so each logger takes its empty-bundle path.
     */
    public static void logEventToAll(String eventName) {
        Checks.checkParameterNotNull(eventName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Iterable allLoggers = loggers;
        for (Object element : allLoggers) {
            AnalyticsLogger logger = (AnalyticsLogger) element;
            logger.logEvent(eventName, null, null);
        }
    }

    /**
     * Passes the value with a null map, so each logger puts it under its single-string key.
     */
    public static void logEventWithParam(String eventName, String value) {
        Checks.checkParameterNotNull(eventName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(value, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Iterable allLoggers = loggers;
        for (Object element : allLoggers) {
            AnalyticsLogger logger = (AnalyticsLogger) element;
            logger.logEvent(eventName, value, null);
        }
    }

    /**
     * Loggers take the map branch and copy each entry; any value argument is dropped.
     */
    public static void logEventWithParams(String eventName, Map<String, String> map) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        Iterable allLoggers = loggers;
        for (Object element : allLoggers) {
            AnalyticsLogger logger = (AnalyticsLogger) element;
            logger.logEvent(eventName, null, map);
        }
        // The event also goes to the Facebook logger, but only when its name equals the string
        // returned here.
        String key = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        if (Checks.areEqual(key, eventName)) {
            AppEventsLogger eventLogger = AppEventsLogger.newLogger(AppHolder.contextHolder.getContext());
            eventLogger.logEvent(eventName);
        }
    }

    /**
     * Failures in the three steps are printed, not thrown. The argument checks run before the try,
     * so they are not covered by it.
     */
    public static void trackAdRevenue(String eventName, String adUnitId, AdValue adValue) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        Checks.checkParameterNotNull(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(adValue, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        try {
            logAdRevenueToFirebase(eventName, adUnitId, adValue);
            accumulateAdRevenue(eventName, adUnitId, adValue);
            // This is the AdRevenueTracker in the revenue package, not this class; it receives the
            // raw AdValue.
            revenue.AdRevenueTracker.instance.trackAdRevenue(adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAdRevenueToFirebase(String eventName, String adUnitId, AdValue adValue) {
        try {
            // Converts micros to currency units: 1,500,000 micros gives 1.5.
            double revenue = adValue.getValueMicros() / 1000000.0d;
            Bundle bundle = new Bundle();
            bundle.putDouble(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), revenue);
            bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), adUnitId);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppHolder.contextHolder.getContext());
            firebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void accumulateAdRevenue(String eventName, String adUnitId, AdValue adValue) {
        Bundle params;
        try {
            params = new Bundle();
            params.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            params.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), eventName);
            String key = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            params.putString(key, adUnitId);
            // The value is rounded down by the pattern from this call and parsed back, so the
            // logged amount never exceeds the raw one. The Chinese-locale symbols use a dot as
            // decimal separator, which Double.parseDouble expects.
            DecimalFormat format = new DecimalFormat(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), DecimalFormatSymbols.getInstance(Locale.CHINA));
            format.setRoundingMode(RoundingMode.FLOOR);
            double value = adValue.getValueMicros() / 1000000.0d;
            String formatted = format.format(value);
            Checks.checkValueNotNull(formatted, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            double adRevenueValue = Double.parseDouble(formatted);
            ContextAccessor holder = AppHolder.contextHolder;
            AppEventsLogger eventLogger = AppEventsLogger.newLogger(holder.getContext());
            String revenueEvent = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            // Every impression is logged to Facebook with its rounded value, whatever its size;
            // only the purchase log below depends on the threshold.
            eventLogger.logEvent(revenueEvent, adRevenueValue, params);
            // Amounts above 0.001 are logged as a USD purchase at once. The currency code carried
            // by AdValue is not used here.
            if (adRevenueValue > 0.001d) {
                AppEventsLogger.newLogger(holder.getContext())
                        .logPurchase(BigDecimal.valueOf(adRevenueValue), Currency.getInstance(Locale.US), params);
            } else {
                // Small amounts are summed up in storage until they exceed the threshold
                String key2 = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                MMKV mmkv = AppStorage.getMmkv();
                Checks.checkNotNull(mmkv);
                double storedRevenue;
                // With no stored key the running total starts from 0.
                if (mmkv.containsKey(key2)) {
                    MMKV storage = AppStorage.getMmkv();
                    Checks.checkNotNull(storage);
                    storedRevenue = storage.decodeDouble(key2);
                } else {
                    storedRevenue = 0.0d;
                }
                double totalAdRevenue = storedRevenue + adRevenueValue;
                String key3 = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                MMKV totalStorage = AppStorage.getMmkv();
                // A null store skips the write, so this amount is not kept.
                if (totalStorage != null) {
                    totalStorage.encode(key3, totalAdRevenue);
                }
                // Example: stored 0.0008 plus a new 0.0004 gives 0.0012, which passes. One
                // purchase of 0.0012 is logged, then 0 is written under the key built just after.
                if (totalAdRevenue > 0.001d) {
                    AppEventsLogger.newLogger(holder.getContext())
                            .logPurchase(BigDecimal.valueOf(totalAdRevenue), Currency.getInstance(Locale.US), params);
                    String key4 = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                    MMKV resetStorage = AppStorage.getMmkv();
                    if (resetStorage != null) {
                        resetStorage.encode(key4, 0.0d);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a SolarEngine impression event from the ad value and the adapter response that served
     * the ad.
     */
    public static void reportAdImpression(String impressionId, int adMediaType, AdapterResponseInfo adapterResponse, AdValue adValue) {
        Checks.checkParameterNotNull(impressionId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        Checks.checkParameterNotNull(adValue, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // Returns before reporting when the string from this call is empty.
        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).length() == 0) {
            return;
        }
        // Kept in micros here, not divided by a million as in the Firebase and Facebook paths
        // above.
        double revenue = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        Checks.checkValueNotNull(currencyCode, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        String adSourceName = adapterResponse.getAdSourceName();
        Checks.checkValueNotNull(adSourceName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        String adSourceId = adapterResponse.getAdSourceId();
        Checks.checkValueNotNull(adSourceId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        SEAdImpEventModel event = new SEAdImpEventModel();
        event.setAdNetworkPlatform(adSourceName);
        event.setMediationPlatform(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        event.setAdType(adMediaType);
        event.setAdNetworkAppID(adSourceId);
        event.setAdNetworkADID(impressionId);
        // eCPM is value per thousand impressions: micros / 1,000,000 × 1000, which equals micros /
        // 1000. For example, 2,000 micros gives 2.0.
        event.setEcpm(revenue / 1000);
        event.setCurrencyType(currencyCode);
        // Rendering is always reported as successful, since the method takes no render result.
        event.setRenderSuccess(true);
        SolarEngineManager.getInstance().trackAdImpression(event);
    }
}
