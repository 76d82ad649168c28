package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentIntroBinding;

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

/** B3: the intro's next button pages through the guide and on the last page (ClickHandler case 2) finishes the intro. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class IntroFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** Pushes an intro and taps next three times (past the tap debounce); returns the next button. */
    private TextView pageThrough(IntroFragment intro) {
        activity.push(intro);
        shadowOf(getMainLooper()).idle();
        FragmentIntroBinding binding = intro.binding;
        TextView next = binding.next;
        for (int tap = 0; tap < 3; tap++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            if (tap == 2) return next;
            next.performClick();
            shadowOf(getMainLooper()).idle();
        }
        return next;
    }

    @Test
    public void nextPagesToTheEndThenStoresTheFlagAndOpensMain() {
        IntroFragment intro = new IntroFragment();
        TextView next = pageThrough(intro);
        assertEquals(intro.getString(R.string.str_guide_watchlist), intro.binding.description.getText().toString());
        assertEquals(intro.getString(R.string.str_started), next.getText().toString());
        next.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(AppStorage.getBoolean("")); // the "intro seen" flag (hidden key)
        assertFalse(activity.navStack.contains(intro));
        assertTrue(activity.navStack.peek() instanceof MainFragment);

        // with the (hidden-key) switch on, the last tap goes through the interstitial gate (IntroActionDispatcher 0)
        IntroFragment again = new IntroFragment();
        next = pageThrough(again);
        next.performClick();
        assertFalse(next.isClickable());
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.navStack.contains(again));
        assertTrue(activity.navStack.peek() instanceof MainFragment);
    }
}
