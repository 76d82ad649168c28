package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding;
import com.google.android.orionstream.bean.WatchHistory;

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
public class TvPlayFragmentTest {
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

    @Test
    public void playsTheEpisodeOnTheConfigLineAndShowsTheErrorThePageReportsUntilRetried() {
        WatchHistory episode = new WatchHistory();
        episode.setDbId(7);
        episode.setType(2);
        episode.setSeasonNumber(2);
        episode.setEpisode(3);
        TvPlayFragment player = new TvPlayFragment(episode);
        activity.push(player);
        shadowOf(getMainLooper()).idle();
        FragmentTvPlayBinding binding = player.binding;
        assertEquals("http://localhost/line1/tv/7/2/3", shadowOf(binding.movieWeb).getLastLoadedUrl());
        assertEquals(3, com.facebook.appevents.OooOO0O_2.OoooO0(7, 2, 2).getEpisode());

        new WebCallbackBridge().onComplete("a", "b", "c", "d", "e", "f");
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.layoutError.getVisibility());
        assertEquals(View.GONE, binding.loading.getVisibility());

        binding.statusBtn.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, binding.layoutError.getVisibility());
        assertEquals(View.VISIBLE, binding.loading.getVisibility());
    }
}
