/*
 * Tests the two exits of the language picker. pickAndConfirm pushes a LanguageFragment, checks
 * that French, the default locale from setUp, is listed first, taps done and drains the looper.
 * Built with true (from the guide), the picker leaves the stack for the intro and switches the
 * resources to French; built with false, it returns to the screen below. The JVM default locale is
 * saved and restored around each test, since Locale.setDefault holds for the whole process.
 */
package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentLanguageBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import storage.AppStorage;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** The language picker's "done" (ClickActionCallback case 4) stores the choice, puts the app in that language and goes on. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class LanguageFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Read when the test object is built, before setUp changes the default.
     */
    private final Locale locale = Locale.getDefault();
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        AppStorage.mmkv.removeValueForKey(""); // the start-up's stores under hidden keys ("") fill the language's slot
        Locale.setDefault(Locale.FRENCH); // nothing stored yet: the picker offers the device's language first
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TestApp.stop();
    }

    private LanguageFragment pickAndConfirm(boolean fromGuide) {
        LanguageFragment picker = new LanguageFragment(fromGuide);
        activity.push(picker);
        shadowOf(getMainLooper()).idle();
        // The adapter's data holds language codes, and the default locale puts fr first.
        assertEquals("fr", picker.getAdapter().getData().get(0));
        ((FragmentLanguageBinding) picker.binding).done.performClick();
        shadowOf(getMainLooper()).idle();
        return picker;
    }

    @Test
    public void doneStoresTheChoiceSetsTheLocaleAndOpensTheIntroOrGoesBack() {
        // Set to English first, so the switch to French can be seen.
        activity.getResources().getConfiguration().setLocale(Locale.ENGLISH);
        LanguageFragment guide = pickAndConfirm(true);
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(AppStorage.getBoolean("")); // the "language chosen" flag (hidden key)
        assertFalse(activity.navStack.contains(guide));
        assertTrue(activity.navStack.peek() instanceof IntroFragment);

        // Moves the clock one second so that delayed tasks from opening the intro run before the
        // next picker is pushed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppStorage.mmkv.removeValueForKey(""); // the same hidden key holds the stored language
        IntroFragment intro = (IntroFragment) activity.navStack.peek();
        pickAndConfirm(false); // from Settings: back to the screen below
        // The same intro instance is on top again, so the picker removed itself and nothing new
        // was opened.
        assertSame(intro, activity.navStack.peek());
    }
}
