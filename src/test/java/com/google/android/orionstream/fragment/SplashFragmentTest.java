/*
 * Tests the splash screen the host pushes on start, and where it routes when its time is up. setUp
 * saves the shared config's guidePageMode and tearDown puts it back, because routeAfterSplash
 * changes that singleton setting and later tests would otherwise see the change. The first test
 * lets simulated time run a second at a time until the splash routes; routeAfterSplash pushes a
 * new splash and runs FragmentTask case 2 directly for each mode and flag; the last checks that a
 * second splash does not register the receiver or the lifecycle callback again.
 */
package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.bean.StreamJson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import storage.AppStorage;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** The splash MainActivity pushes seeds the section rows and, when its time is up, routes by guidePageMode and the stored flag. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class SplashFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;
    private int guidePageMode;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        // Read before any test changes it, so tearDown can put back the config's own value.
        guidePageMode = AwsConfig.INSTANCE.getSetting().getGuidePageMode();
    }

    @After
    public void tearDown() {
        AwsConfig.INSTANCE.getSetting().setGuidePageMode(guidePageMode);
        TestApp.stop();
    }

    @Test
    public void splashSeedsTheSectionRowsThenOpensTheLanguagePickerOnFirstRun() {
        assertTrue(activity.navStack.peek() instanceof SplashFragment);
        // The row count of the StreamJson box, read right after start, shows the six section rows
        // were seeded before any timer ran.
        assertEquals(6, kotlinx.serialization.json.internal.StoreHelper.boxStore.boxFor(StreamJson.class).count());
        // the config's 8 s splash, then the splash check and its interstitial gate (no ad ready) run FragmentTask case 2
        for (int s = 0; s < 9; s++) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Nine one-second steps cover the 8 s wait plus the routing work it posts; the splash is
        // replaced rather than stacked on, so one screen is left.
        assertEquals(1, activity.navStack.size());
        assertTrue(((LanguageFragment) activity.navStack.peek()).startedFromGuide);
    }

    /**
     * Sets the mode and the stored flag, pushes a new splash, runs case 2 at once, checks the
     * splash left both the nav stack and the key-event list, and returns the class of the top
     * screen. Calls in one test share one activity, so each call sets or removes the flag itself.
     */
    private Class<?> routeAfterSplash(int mode, boolean flag) {
        AwsConfig.INSTANCE.getSetting().setGuidePageMode(mode);
        // the language, language-done and intro-done keys are hidden values, all "": the flag is that slot
        if (flag) AppStorage.mmkv.encode("", true); else AppStorage.mmkv.removeValueForKey("");
        SplashFragment splash = new SplashFragment();
        activity.push(splash);
        shadowOf(getMainLooper()).idle();
        // Runs the routing step directly instead of waiting out the splash timer.
        new FragmentTask(splash, 2).invoke();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.adLoaded);
        assertTrue(!activity.navStack.contains(splash) && !activity.keyEventFragments.contains(splash));
        return activity.navStack.peek().getClass();
    }

    @Test
    public void fragmentTaskCase2RoutesByGuidePageModeAndTheStoredFlag() {
        // Worked cases: mode 0 goes to MainFragment; mode 1 goes to LanguageFragment without the
        // flag and to MainFragment with it.
        assertEquals(MainFragment.class, routeAfterSplash(0, false));
        assertEquals(LanguageFragment.class, routeAfterSplash(1, false));
        assertEquals(MainFragment.class, routeAfterSplash(1, true));
    }

    @Test
    public void aSplashMadeAgainLeavesTheAppOpenManagerRegisteredOnce() throws Exception {
        // A second splash on top of the one pushed at start.
        activity.push(new SplashFragment());
        shadowOf(getMainLooper()).idle();
        Application app = activity.getApplication();
        int receivers = 0;
        // Counts the ActionReceiver instances among the receivers registered on the application.
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof receiver.ActionReceiver) receivers++;
        }
        // Application has no public getter for its lifecycle callbacks, so the private list is
        // read by reflection and frequency counts how often the manager appears in it.
        java.lang.reflect.Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        assertEquals(1, receivers);
        assertEquals(1, java.util.Collections.frequency((java.util.List<?>) callbacks.get(app), ads.AppOpenAdManager.INSTANCE));
    }
}
