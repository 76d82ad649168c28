/*
 * Drives IntroFragment inside the host that TestApp starts. pageThrough pushes an intro and brings
 * it to its last page. The first test checks that page's text and button, taps it and expects the
 * intro gone with MainFragment on top, then repeats the steps with a second intro through the
 * interstitial gate. The second test edits one field of the shared setting, feeds a loaded-ad
 * event straight to the forwarder, and checks that the ad frame refuses clicks.
 */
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
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.Setting;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.AdEventForwarder;

import storage.AppStorage;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** The intro's next button pages through the guide and on the last page (ClickHandler case 2) finishes the intro. */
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
        // Idles so the pushed fragment is attached and its binding exists before it is read.
        shadowOf(getMainLooper()).idle();
        FragmentIntroBinding binding = intro.binding;
        TextView next = binding.next;
        // Three rounds each wait 600 ms, but only the first two tap; the last wait puts the
        // caller's next tap past the debounce as well.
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
        // After two taps from the first page, the description shows the watchlist guide text and
        // the button reads the start label.
        assertEquals(intro.getString(R.string.str_guide_watchlist), intro.binding.description.getText().toString());
        assertEquals(intro.getString(R.string.str_started), next.getText().toString());
        next.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(AppStorage.getBoolean("")); // the "intro seen" flag (hidden key)
        assertFalse(activity.navStack.contains(intro));
        assertTrue(activity.navStack.peek() instanceof MainFragment);

        // with the (hidden-key) switch on, the last tap goes through the interstitial gate (AfterInterstitialAction 0)
        IntroFragment again = new IntroFragment();
        next = pageThrough(again);
        next.performClick();
        // The button turns unclickable as soon as it is tapped, before the looper has run the
        // gate.
        assertFalse(next.isClickable());
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.navStack.contains(again));
        assertTrue(activity.navStack.peek() instanceof MainFragment);
    }

    @Test
    public void onTheFirstOpenDayTheGuidesNativeAdTakesTheFirstDaysClickProbability() {
        IntroFragment intro = new IntroFragment();
        activity.push(intro);
        shadowOf(getMainLooper()).idle();
        AppStorage.mmkv.removeValueForKey(""); // no open date stored yet (hidden key)
        Setting setting = AwsConfig.INSTANCE.getSetting();
        // Copying the setting through a JSON tree and replacing one field keeps every other field
        // as it was.
        com.google.gson.JsonObject json = new Gson().toJsonTree(setting).getAsJsonObject();
        json.add("nativeProbabilitiesGuide", new Gson().toJsonTree(List.of(100, 0))); // day 1: clicks always off
        AwsConfig.INSTANCE.setSetting(new Gson().fromJson(json, Setting.class));
        try {
            new AdEventForwarder(intro, 2).onAdLoaded(null); // the guide's native ad (slot 1001) has loaded
        } finally {
            // Restored even if the forward throws, as AwsConfig's setting stays set after this
            // test ends.
            AwsConfig.INSTANCE.setSetting(setting);
        }
        assertTrue(intro.binding.adFrame.clickDisabled);
    }
}
