/*
 * Robolectric tests of the settings screen: its version, feedback, language, back, privacy and
 * share rows, and the web page screen that privacy opens. setUp pushes a SettingsFragment and
 * keeps its binding for the privacy and share tests, while the first test reaches settings through
 * the Mine screen's gear to follow the real path. Started activities are not launched; the shadow
 * activity queues their intents and getNextStartedActivity takes them one at a time.
 * WebViewActivity is built on its own from such an intent, to check what it loads and how its back
 * arrow and back key end it. Timer threads are compared by name before and after screens open, to
 * check they end with those screens.
 */
package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding;
import com.evlavio.safe.orion.stream.databinding.FragmentSettingLayoutBinding;
import com.evlavio.safe.orion.stream.databinding.FragmentWebviewLayoutBinding;
import com.google.android.orionstream.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** Settings from the Mine gear; its privacy row opens the in-app web page, share sends the invite link. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class SettingsFragmentTest {
    /**
     * Each test gets its own storage root, deleted by JUnit afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;
    private FragmentSettingLayoutBinding settings;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        SettingsFragment fragment = new SettingsFragment();
        activity.push(fragment);
        shadowOf(getMainLooper()).idle();
        settings = (FragmentSettingLayoutBinding) fragment.binding;
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void theMineGearOpensSettingsWhoseFeedbackLanguageAndBackRowsWork() throws InterruptedException {
        MineFragment mine = new MineFragment();
        activity.push(mine);
        shadowOf(getMainLooper()).idle();
        // Snapshot of the timer threads already alive, so the difference taken later holds only
        // the threads started by the screens this test opens.
        Set<Thread> timersBefore = timerThreads();
        ((FragmentMineBinding) mine.binding).setting.performClick();
        shadowOf(getMainLooper()).idle();
        // The gear pushes a new SettingsFragment, not the one from setUp, so the test works on the
        // one now on top of the stack.
        SettingsFragment opened = (SettingsFragment) activity.navStack.peek();
        FragmentSettingLayoutBinding binding = (FragmentSettingLayoutBinding) opened.binding;
        assertEquals("1.0", binding.tvVersion.getText().toString());

        binding.layoutFeedback.performClick();
        // The feedback row starts a mailto intent; taking it here also empties the queue, so later
        // intent checks do not see it.
        String mail = shadowOf(activity).getNextStartedActivity().getData().toString();
        assertTrue(mail, mail.startsWith("mailto:"));
        // The mail text arrives percent-encoded inside the URI, so it is decoded before the
        // search; the same "1.0" as the version row must appear after the package name.
        assertTrue(mail, Uri.decode(mail).contains("App: " + activity.getPackageName() + " 1.0"));

        binding.layoutLanguage.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.navStack.peek() instanceof LanguageFragment);
        Set<Thread> started = timerThreads(); // the timers of the screens opened (settings, language)
        started.removeAll(timersBefore);
        // If the set were empty, the join loop at the end would check nothing.
        assertFalse(started.isEmpty());
        // Returns to settings, so the title bar's back arrow below acts on the settings screen.
        activity.popBack();
        shadowOf(getMainLooper()).idle();

        binding.titleBar.iconLeft.performClick(); // no interstitial ready: the gate runs the back action at once
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.navStack.contains(opened));
        assertEquals(mine, activity.navStack.peek());
        // Each thread is given up to one second to end; one still alive fails with its name as the
        // message.
        for (Thread timer : started) { // end with the screens
            timer.join(1000);
            assertFalse(timer.getName(), timer.isAlive());
        }
    }

    /**
     * java.util.Timer names its thread with the "Timer-" prefix; getAllStackTraces gives a
     * snapshot of the live threads to filter.
     */
    private static Set<Thread> timerThreads() {
        Set<Thread> out = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) out.add(thread);
        }
        return out;
    }

    @Test
    public void privacyOpensTheWebPageWithTheIntentsTitleAndUrlAndItsBackArrowCloses() {
        settings.layoutPrivacy.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The privacy row starts an explicit intent, so the component's class name identifies the
        // screen.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        // Title and URL go under two hidden extra names, both "" here: the second (the URL) is what both read.
        intent.putExtra("", "http://localhost/privacy");
        // setup() runs create, start and resume, so the page from the intent is already loaded
        // when checked.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("http://localhost/privacy", shadowOf(page.webView).getLastLoadedUrl());
        FragmentWebviewLayoutBinding binding = (FragmentWebviewLayoutBinding) page.getBinding();
        assertEquals("http://localhost/privacy", binding.titleBar.headTitle.getText().toString());
        binding.titleBar.iconLeft.performClick();
        // The back arrow finishes the activity; isFinishing is true although it is not yet
        // destroyed.
        assertTrue(page.isFinishing());
    }

    /**
     * Sends a down and then an up event, as one real key press does.
     */
    private static void pressBack(WebViewActivity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theWebPagesBackKeyGoesBackAPageThenClosesTheScreen() {
        Intent intent = new Intent(activity, WebViewActivity.class).putExtra("", "http://localhost/privacy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Two history entries make the web view able to go back, standing for a link followed from
        // the first page.
        shadowOf(page.webView).pushEntryToHistory("http://localhost/privacy");
        shadowOf(page.webView).pushEntryToHistory("http://localhost/terms"); // a link followed on the page
        pressBack(page);
        // The first back press goes back once in the web view instead of closing the screen.
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        pressBack(page); // back on the first page
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareSendsTheInviteLinkThroughTheShareSheet() {
        settings.layoutShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, so the ACTION_SEND intent and the invite text
        // are read from its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://localhost/invite", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
