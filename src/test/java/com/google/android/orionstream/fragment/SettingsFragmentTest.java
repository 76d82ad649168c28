package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding;
import com.evlavio.safe.orion.stream.databinding.FragmentSettingLayoutBinding;
import com.google.android.orionstream.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class SettingsFragmentTest {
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

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theMineGearOpensSettingsWhosePrivacyFeedbackLanguageAndBackRowsWork() {
        MineFragment mine = new MineFragment();
        activity.push(mine);
        idle();
        ((FragmentMineBinding) mine.binding).setting.performClick();
        idle();
        SettingsFragment settings = (SettingsFragment) activity.navStack.peek();
        FragmentSettingLayoutBinding binding = (FragmentSettingLayoutBinding) settings.binding;
        assertEquals("1.0", binding.tvVersion.getText().toString());

        binding.layoutPrivacy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());

        binding.layoutFeedback.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        String uri = mail.getData().toString();
        assertTrue(uri, uri.startsWith("mailto:"));
        assertTrue(uri, Uri.decode(uri).contains("App: " + activity.getPackageName() + " 1.0"));

        binding.layoutLanguage.performClick();
        idle();
        assertTrue(activity.navStack.peek() instanceof LanguageFragment);
        activity.popBack();
        idle();

        binding.titleBar.iconLeft.performClick();
        idle();
        assertFalse(activity.navStack.contains(settings));
        assertEquals(mine, activity.navStack.peek());
    }
}
