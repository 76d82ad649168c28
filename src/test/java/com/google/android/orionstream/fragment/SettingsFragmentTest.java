package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evlavio.safe.orion.stream.activity.MainActivity;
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

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** Settings rows: privacy opens the in-app web page (C15), share sends the invite link (C16). */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class SettingsFragmentTest {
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
    public void privacyOpensTheWebPageWithTheIntentsTitleAndUrlAndItsBackArrowCloses() {
        settings.layoutPrivacy.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        // Title and URL go under two hidden extra names, both "" here: the second (the URL) is what both read.
        intent.putExtra("", "http://localhost/privacy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("http://localhost/privacy", shadowOf(page.webView).getLastLoadedUrl());
        FragmentWebviewLayoutBinding binding = (FragmentWebviewLayoutBinding) page.getBinding();
        assertEquals("http://localhost/privacy", binding.titleBar.headTitle.getText().toString());
        binding.titleBar.iconLeft.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareSendsTheInviteLinkThroughTheShareSheet() {
        settings.layoutShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://localhost/invite", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
