/*
 * Tests the web player. A MoviePlayWebFragment built for a WatchHistory entry loads that movie's
 * URL on the config's first line, shows the web view and hides the loading view once the page
 * finishes, records the movie in history, and reloads on a line picked from a dialog. The page
 * start and finish events are sent by calling the fragment's own WebViewClient through pageLoad,
 * because Robolectric's WebView does not really load pages.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentMoviePlayWebBinding;
import com.google.android.orionstream.bean.WatchHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testsupport.BundledConfig;
import testsupport.TestApp;

@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class MoviePlayWebFragmentTest {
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
    public void playsTheMovieOnTheConfigLineSavesHistoryAndSwitchesLine() {
        WatchHistory movie = new WatchHistory();
        movie.setDbId(42);
        movie.setTitle("Film");
        // Only the id and title are set; the player reads the id to build its URL.
        MoviePlayWebFragment player = new MoviePlayWebFragment(movie);
        activity.push(player);
        shadowOf(getMainLooper()).idle();
        FragmentMoviePlayWebBinding binding = player.binding;
        // The URL is the line's base, then "/movie/", then the id: 42 gives ".../line1/movie/42".
        assertEquals("http://localhost/line1/movie/42", shadowOf(binding.movieWeb).getLastLoadedUrl());
        pageLoad(binding, "http://localhost/line1/movie/42");
        assertEquals(View.VISIBLE, binding.movieWeb.getVisibility());
        assertEquals(View.GONE, binding.loading.getVisibility());
        List<Long> history = new ArrayList<>();
        // Playing has added the movie to the history list, key 101, as its only row.
        for (WatchHistory h : com.facebook.appevents.WatchHistoryStore.entries(101)) history.add(h.getDbId());
        assertEquals(List.of(42L), history);

        binding.lines.performClick();
        shadowOf(getMainLooper()).idle();
        // The lines button opens a picker dialog, found as the latest dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView lines = picker.findViewById(R.id.recyclerView);
        // The picker's list is laid out by hand, so its view holders exist.
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        // Position 1 is the second line, so the URL switches to line2 with the same id.
        lines.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("http://localhost/line2/movie/42", shadowOf(binding.movieWeb).getLastLoadedUrl());
        // The session id is 2 after the first load and one switch.
        assertEquals(2, player.sessionId);
        // The loading view shows again while the new line's page loads.
        assertEquals(View.VISIBLE, binding.loading.getVisibility());
        pageLoad(binding, "http://localhost/line2/movie/42"); // the new line's page is revealed too
        assertEquals(View.GONE, binding.loading.getVisibility());
    }

    /** The web view's start and finish of a page, as the WebView tells its client. */
    static void pageLoad(FragmentMoviePlayWebBinding binding, String url) {
        // The client is the one the fragment installed; start is sent before finish as in a real
        // load, and idling runs the UI updates they post.
        WebViewClient client = shadowOf(binding.movieWeb).getWebViewClient();
        client.onPageStarted(binding.movieWeb, url, null);
        client.onPageFinished(binding.movieWeb, url);
        shadowOf(getMainLooper()).idle();
    }
}
