/*
 * Drives ActivityNavigator.INSTANCE.navigate on a Robolectric FragmentActivity and counts in
 * runs[0] how often the navigation callback runs. Each test first resets shared app state through
 * setUp: TestApp.start on a fresh temporary folder, a new InterstitialAdPool as AdManager's
 * provider, and a zero lastShownTime. The tests then drive the main looper by hand, so posted work
 * runs only at the idle calls. In the second test, LoadedAd captures the content callback the
 * navigator registers, and the test fires the show and dismiss events itself.
 */
package navigation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ads2.AdManager;
import ads2.InterstitialAdPool;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** The screens' gate before navigation runs its callback once the interstitial has closed or could not show. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class ActivityNavigatorTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Activity activity;
    /**
     * Counts callback runs; JUnit builds a new test instance for each method, so every test starts
     * from zero.
     */
    private final int[] runs = new int[1];

    /** An interstitial AdMob would hand over; the stand-in reports no fill. */
    static final class LoadedAd extends InterstitialAd {
        /**
         * The callback the navigator registers, kept so the test can fire show and dismiss itself;
         * it stays null until setFullScreenContentCallback is called.
         */
        FullScreenContentCallback content;

        @Override public String getAdUnitId() { return "admob-inter"; }
        @Override public ResponseInfo getResponseInfo() { return null; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { content = callback; }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
        /**
         * Showing does nothing, so the ad's lifecycle moves on only when the test calls the
         * content callback's methods.
         */
        @Override public void show(Activity activity) { }
    }

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // A new pool for every test, so ads cached by an earlier test are gone; AdManager.instance
        // outlives a single test.
        AdManager.instance.provider = new InterstitialAdPool();
        // Zero means no earlier show time carries over from another test into this one.
        AdManager.instance.lastShownTime = 0;
    }

    @Test
    public void withoutAnAdTheCallbackRunsOnceAtOnceAndTheFailedFillDoesNotRunItAgain() {
        ActivityNavigator.INSTANCE.navigate(activity, "details", () -> runs[0]++);
        assertEquals(1, runs[0]);
        // Sixty idle seconds let any delayed work run, such as a failed fill reported later; the
        // count must still be one afterwards.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(1, runs[0]);
    }

    @Test
    public void withALoadedAdTheCallbackWaitsUntilTheAdIsClosed() {
        LoadedAd ad = new LoadedAd();
        ((InterstitialAdPool) AdManager.instance.provider).cachedAds.add(ad);
        ActivityNavigator.INSTANCE.navigate(activity, "details", () -> runs[0]++);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // the "ad loading" mask, then the ad
        // content is set only if the navigator handed the ad its callback within those two
        // seconds; otherwise this line throws NullPointerException.
        ad.content.onAdShowedFullScreenContent();
        assertEquals(0, runs[0]);
        ad.content.onAdDismissedFullScreenContent();
        // Runs whatever the dismissal posted to the main looper before the count is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }
}
