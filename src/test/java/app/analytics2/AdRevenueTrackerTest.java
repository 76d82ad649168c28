/*
 * Tests AdRevenueTracker with Firebase Analytics as Robolectric runs it, reading logged events
 * back from the FirebaseAnalytics log tag. It covers named events with a parameter and paid events
 * whose small values are summed in shared preferences until they are reported. It also covers a
 * MAX interstitial's load reporting its revenue details. setUp leaves exactly one registered
 * logger, so each event appears once.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import ads2.MaxInterstitialListener;
import ads2.MaxInterstitialProvider;
import base.AppHolder;
import storage.AppStorage;
import storage.MmkvLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdRevenueTrackerTest {
    private Context app;

    @Before
    public void setUp() {
        // The set-up StreamApplication.onCreate does behind its process check: storage, context, the Firebase logger.
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath(), new MmkvLoader(app));
        AppStorage.mmkv = MMKV.defaultMMKV();
        AppHolder.contextHolder.value = app;
        // A static list, cleared first so loggers from earlier tests do not log each event again.
        AdRevenueTracker.loggers.clear();
        AnalyticsLogger logger = new AnalyticsLogger();
        logger.analytics = FirebaseAnalytics.getInstance(app);
        AdRevenueTracker.loggers.add(logger);
        // Log entries from set-up and earlier tests would skew the counts below.
        ShadowLog.clear();
    }

    @Test
    public void adEventReachesFirebaseThroughTheRegisteredLoggers() {
        // The padded name is logged as native_click, so the name is trimmed before logging.
        AdRevenueTracker.logEventWithParam(" native_click ", "home");
        AdRevenueTracker.logEventToAll("inter_show");

        List<String> events = firebaseEvents();
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("event native_click Bundle"));
        assertTrue(events.get(0).contains("home"));
        assertTrue(events.get(1).startsWith("event inter_show "));
    }

    @Test
    public void paidEventIsReportedAndSmallRevenueSummedUntilOneCent() throws Exception {
        // The running sum the tracker keeps between calls.
        SharedPreferences sums = app.getSharedPreferences("", Context.MODE_PRIVATE);

        // The test expects each 5000-micro value to add 0.004 to the stored sum.
        AdRevenueTracker.trackAdRevenue("inter_paid", "unit-1", adValue(5000));
        assertEquals(0.004f, sums.getFloat("", -1f), 1e-6);
        AdRevenueTracker.trackAdRevenue("inter_paid", "unit-1", adValue(5000));
        assertEquals(0.008f, sums.getFloat("", -1f), 1e-6);
        int before = firebaseEvents().size();
        // Trace: the sum went to 0.004 and then 0.008, both below 0.01 and kept; this call passes
        // it.
        AdRevenueTracker.trackAdRevenue("inter_paid", "unit-1", adValue(5000));

        // At 0.012 the sum is reported once more and starts again from zero.
        assertEquals(0f, sums.getFloat("", -1f), 1e-6);
        // This one call produces three log entries, the first being the paid event itself.
        assertEquals(3, firebaseEvents().size() - before);
        assertTrue(firebaseEvents().get(before).startsWith("event inter_paid "));
    }

    @Test
    public void aLoadedMaxInterstitialLogsItsRevenueDetails() {
        MaxAd ad = new MaxAd() {
            @Override public String getAdUnitId() { return "max-unit"; }
            @Override public double getRevenue() { return 0.0123456; }
            @Override public String getRevenuePrecision() { return "publisher_defined"; }
        };
        // Only onAdLoaded is driven, and exactly one event must come of it.
        new MaxInterstitialListener(new MaxInterstitialProvider(), new MaxInterstitialAd("max-unit", null), null)
                .onAdLoaded(ad);

        // The hidden parameter names are all the same empty name here, so the last one, the precision, is what stays.
        List<String> events = firebaseEvents();
        assertEquals(1, events.size());
        assertTrue(events.get(0).contains("publisher_defined"));
    }

    /**
     * Each info-level entry under the FirebaseAnalytics tag is one logged event, in logging order.
     */
    private static List<String> firebaseEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.type == Log.INFO) {
                events.add(item.msg);
            }
        }
        return events;
    }

    private static AdValue adValue(long valueMicros) throws Exception {
        // The constructor is reached by reflection and made accessible; values are given in micros
        // of USD.
        Constructor<AdValue> constructor = AdValue.class.getDeclaredConstructor(int.class, String.class, long.class);
        constructor.setAccessible(true);
        return constructor.newInstance(AdValue.PrecisionType.PRECISE, "USD", valueMicros);
    }
}
