package app.analytics2;

import android.os.Bundle;

import com.facebook.appevents.OooOOOO_2;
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

import app.checks.AdChecks;

import app.services.AppServices;

import app.holder.AdConfigHolder;
import app.holder.AppHolder;

import app.storage.AppStorage;

public abstract class AdRevenueTracker {
    public static final ArrayList<AnalyticsLogger> loggers = new ArrayList<>();

    public static void logEventToAll(String eventName) {
        AdChecks.checkParameterNotNull(eventName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Iterable allLoggers = loggers;
        for (Object element : allLoggers) {
            AnalyticsLogger logger = (AnalyticsLogger) element;
            logger.logEvent(eventName, null, null);
        }
    }

    public static void logEventWithParam(String eventName, String value) {
        AdChecks.checkParameterNotNull(eventName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdChecks.checkParameterNotNull(value, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Iterable allLoggers = loggers;
        for (Object element : allLoggers) {
            AnalyticsLogger logger = (AnalyticsLogger) element;
            logger.logEvent(eventName, value, null);
        }
    }

    public static void logEventWithParams(String eventName, Map<String, String> map) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        Iterable allLoggers = loggers;
        for (Object element : allLoggers) {
            AnalyticsLogger logger = (AnalyticsLogger) element;
            logger.logEvent(eventName, null, map);
        }
        String key = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        if (AdChecks.areEqual(key, eventName)) {
            OooOOOO_2 eventLogger = AppServices.getEventLogger(AppHolder.contextHolder.getContext());
            eventLogger.OooO00o(eventName);
        }
    }

    public static void trackAdRevenue(String eventName, String adUnitId, AdValue adValue) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        AdChecks.checkParameterNotNull(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdChecks.checkParameterNotNull(adValue, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        try {
            logAdRevenueToFirebase(eventName, adUnitId, adValue);
            accumulateAdRevenue(eventName, adUnitId, adValue);
            app.revenue.AdRevenueTracker.instance.trackAdRevenue(adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAdRevenueToFirebase(String eventName, String adUnitId, AdValue adValue) {
        try {
            double revenue = adValue.getValueMicros() / 1000000.0d;
            Bundle bundle = new Bundle();
            bundle.putDouble(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), revenue);
            bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), adUnitId);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppHolder.contextHolder.getContext());
            firebaseAnalytics.OooO00o(bundle, eventName);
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
            DecimalFormat format = new DecimalFormat(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), DecimalFormatSymbols.getInstance(Locale.CHINA));
            format.setRoundingMode(RoundingMode.FLOOR);
            double value = adValue.getValueMicros() / 1000000.0d;
            String formatted = format.format(value);
            AdChecks.checkValueNotNull(formatted, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            double adRevenueValue = Double.parseDouble(formatted);
            AdConfigHolder holder = AppHolder.contextHolder;
            OooOOOO_2 eventLogger = AppServices.getEventLogger(holder.getContext());
            String revenueEvent = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            eventLogger.OooO00o.OooO0o0(revenueEvent, adRevenueValue, params);
            if (adRevenueValue > 0.001d) {
                AppServices.getEventLogger(holder.getContext())
                        .OooO0O0(BigDecimal.valueOf(adRevenueValue), Currency.getInstance(Locale.US), params);
            } else {
                // Small amounts are summed up in storage until they exceed the threshold
                String key2 = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                MMKV mmkv = AppStorage.getMmkv();
                AdChecks.checkNotNull(mmkv);
                double storedRevenue;
                if (mmkv.OooO00o(key2)) {
                    MMKV storage = AppStorage.getMmkv();
                    AdChecks.checkNotNull(storage);
                    storedRevenue = storage.OooO0OO(key2);
                } else {
                    storedRevenue = 0.0d;
                }
                double totalAdRevenue = storedRevenue + adRevenueValue;
                String key3 = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                MMKV totalStorage = AppStorage.getMmkv();
                if (totalStorage != null) {
                    totalStorage.OooO(key3, totalAdRevenue);
                }
                if (totalAdRevenue > 0.001d) {
                    AppServices.getEventLogger(holder.getContext())
                            .OooO0O0(BigDecimal.valueOf(totalAdRevenue), Currency.getInstance(Locale.US), params);
                    String key4 = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                    MMKV resetStorage = AppStorage.getMmkv();
                    if (resetStorage != null) {
                        resetStorage.OooO(key4, 0.0d);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportAdImpression(String impressionId, int adMediaType, AdapterResponseInfo adapterResponse, AdValue adValue) {
        AdChecks.checkParameterNotNull(impressionId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        AdChecks.checkParameterNotNull(adValue, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).length() == 0) {
            return;
        }
        double revenue = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        AdChecks.checkValueNotNull(currencyCode, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        String adSourceName = adapterResponse.getAdSourceName();
        AdChecks.checkValueNotNull(adSourceName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        String adSourceId = adapterResponse.getAdSourceId();
        AdChecks.checkValueNotNull(adSourceId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        SEAdImpEventModel event = new SEAdImpEventModel();
        event.setAdNetworkPlatform(adSourceName);
        event.setMediationPlatform(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        event.setAdType(adMediaType);
        event.setAdNetworkAppID(adSourceId);
        event.setAdNetworkADID(impressionId);
        event.setEcpm(revenue / 1000);
        event.setCurrencyType(currencyCode);
        event.setRenderSuccess(true);
        SolarEngineManager.getInstance().trackAdImpression(event);
    }
}
