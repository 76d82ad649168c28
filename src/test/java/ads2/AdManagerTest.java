/*
 * Tests the interstitial flow of the AdManager singleton with an InterstitialAdPool. It covers
 * failed loads and their queued callbacks, and showing a cached ad while driving its full-screen
 * callback by hand. It also covers the minimum gap between shows for review users. setUp resets
 * storage, the context, the provider and every piece of manager state, since the singleton
 * outlives each test.
 */
package ads2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.revenue.AdEventCallback;
import base.AppHolder;
import storage.AppStorage;
import storage.MmkvLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerTest {
    private final AdManager manager = AdManager.instance;
    private Activity activity;

    /** What a screen's callback hears, under the names the ad code calls them. */
    static final class Recorder extends AdEventCallback {
        /**
         * The mapping is: onFinish means loaded, onEvent means load failed, onAdLoaded means
         * shown, onAdShown means closed, and onAdClicked means not shown. The assertions below
         * read in those terms.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onFinish(String adUnitId) {
            events.add("loaded " + adUnitId);
        }

        @Override
        public void onEvent(String adUnitId, String message) {
            events.add("load failed " + adUnitId + ": " + message);
        }

        @Override
        public void onAdLoaded(String adUnitId) {
            events.add("shown " + adUnitId);
        }

        @Override
        public void onAdShown(String adUnitId, int state) {
            events.add("closed " + adUnitId);
        }

        @Override
        public void onAdClicked(String adUnitId, String message) {
            events.add("not shown " + adUnitId);
        }
    }

    /** A loaded interstitial as AdMob hands it over; the stand-in never loads one. */
    static final class LoadedAd extends InterstitialAd {
        /**
         * Set by the code under test; the tests call it directly to act out the ad being shown and
         * closed.
         */
        FullScreenContentCallback content;
        Activity shownOn;

        @Override
        public String getAdUnitId() {
            return "inter-unit";
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            content = callback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The context and MMKV are static holders shared with the code under test, so they are
        // filled before any manager call.
        AppHolder.contextHolder.value = activity.getApplicationContext();
        MMKV.initialize(activity.getFilesDir().getAbsolutePath(), new MmkvLoader(activity));
        AppStorage.mmkv = MMKV.defaultMMKV();
        manager.provider = new InterstitialAdPool();
        manager.callbacks.clear();
        manager.adStates.clear();
        manager.lastShownTime = 0;
    }

    @Test
    public void failedLoadsAreRetriedThenTheQueuedCallbacksHearTheError() {
        Recorder splash = new Recorder();
        manager.callbacks.add(splash);
        // splash is both the handler's own callback and queued, and the single event below shows
        // it hears the failure only once.
        manager.provider.loadAd(activity, new AdEventHandler(0, manager, activity, splash), "inter-unit");

        // Only work due now runs; the failure comes after delayed retries, so nothing has been
        // heard yet.
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.events.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(Arrays.asList("load failed inter-unit: No fill."), splash.events);
        // Reporting the failure empties the queue.
        assertTrue(manager.callbacks.isEmpty());
    }

    @Test
    public void everyQueuedCallbackHearsTheLoadAndTheError() {
        List<Recorder> screens = Arrays.asList(new Recorder(), new Recorder(), new Recorder());
        manager.callbacks.addAll(screens);
        // The handler's own callback is null, yet each queued screen hears the load, so the load
        // reaches them through the manager's queue.
        new AdEventHandler(0, manager, activity, null).onAdLoaded("inter-unit");

        // The screens are queued again. Had the load not emptied the queue, each screen would hear
        // the later failure twice, but the list below allows only one.
        manager.callbacks.addAll(screens);
        manager.provider.loadAd(activity, new AdEventHandler(0, manager, activity, null), "inter-unit");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));

        for (Recorder screen : screens) {
            assertEquals(Arrays.asList("loaded inter-unit", "load failed inter-unit: No fill."), screen.events);
        }
        assertTrue(manager.callbacks.isEmpty());
    }

    @Test
    public void aLoadedInterstitialIsShownAndItsCloseReachesTheCallback() {
        LoadedAd ad = new LoadedAd();
        InterstitialAdPool pool = (InterstitialAdPool) manager.provider;
        pool.cachedAds.add(ad);
        Recorder gate = new Recorder();
        assertTrue(manager.isAdReady("inter-unit"));

        manager.provider.show(activity, new InterstitialShowCallback(manager, gate), "inter-unit");
        assertEquals(activity, ad.shownOn);
        // The test acts out the full-screen callbacks by hand, in the order show then dismiss.
        ad.content.onAdShowedFullScreenContent();
        // The show time is stamped when the ad appears, and that stamp is what isIntervalElapsed
        // measures from.
        assertTrue(manager.lastShownTime > 0);
        ad.content.onAdDismissedFullScreenContent();

        assertEquals(Arrays.asList("shown inter-unit", "closed inter-unit"), gate.events);
        // The shown ad has left the cache, so another show needs a new load.
        assertFalse(manager.isAdReady("inter-unit"));
    }

    @Test
    public void withNothingLoadedTheCallbackHearsTheAdWasNotShown() {
        Recorder gate = new Recorder();
        manager.provider.show(activity, new InterstitialShowCallback(manager, gate), "inter-unit");

        assertEquals(Arrays.asList("not shown inter-unit"), gate.events);
        assertEquals(0, manager.lastShownTime);
    }

    @Test
    public void reviewUsersWaitThirtyFiveSecondsBetweenInterstitials() {
        AppStorage.mmkv.encode("user_role_review", true); // the review role as UserRole keeps it
        // Worked case: a last show 30 s ago is too soon and 36 s ago is enough, so the review wait
        // lies between 30 and 36 s.
        manager.lastShownTime = System.currentTimeMillis() - 30_000;
        assertFalse(manager.isIntervalElapsed());
        manager.lastShownTime = System.currentTimeMillis() - 36_000;
        assertTrue(manager.isIntervalElapsed());
        // Removed so the review role does not carry over into other tests sharing the default
        // MMKV.
        AppStorage.mmkv.removeValueForKey("user_role_review");
    }
}
