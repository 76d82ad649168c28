/*
 * Checks which activity the app-open ad singleton tracks. An AppScreen counts, while a plain
 * Activity that is resumed, started or destroyed later does not replace it. Destroying the tracked
 * screen clears the tracked activity to null.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evlavio.safe.orion.stream.AppScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppOpenAdManagerTest {
    /**
     * The singleton keeps its state between tests, so the test sets the fields it relies on.
     */
    private final AppOpenAdManager manager = AppOpenAdManager.INSTANCE;

    @Test
    public void followsTheAppsScreenOnTopAndIgnoresTheAdNetworksActivities() {
        Activity screen = Robolectric.buildActivity(AppScreen.class).setup().get();
        Activity adActivity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.application = null;

        manager.onActivityResumed(screen);
        manager.onActivityResumed(adActivity);
        manager.onActivityStarted(adActivity);
        assertEquals(screen, manager.currentActivity);
        // No ad was loaded in this test, so none is available.
        assertFalse(manager.isAdAvailable());

        manager.onActivityDestroyed(adActivity);
        assertEquals(screen, manager.currentActivity);
        manager.onActivityDestroyed(screen);
        assertNull(manager.currentActivity);
    }
}
