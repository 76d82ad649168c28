/*
 * Exercises the TV player screen: its review list, its web player, and the error panel shown when
 * the page reports through WebCallbackBridge. Each test pushes a TvPlayFragment for a WatchHistory
 * built by hand and idles the main looper so that it sends its requests or loads its page. It then
 * answers the requests or fires the page callback and checks the binding's views. The DataUtils
 * value written by the first test is removed in tearDown, so the campaign flag does not carry into
 * the next test.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReviewAdapter;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding;
import com.google.android.orionstream.aws.DataUtils;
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
import testsupport.Requests;
import testsupport.TestApp;

@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, Requests.class},
        instrumentedPackages = {"checks", "com.google.android.orionstream.http"})
public class TvPlayFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        Requests.clear();
    }

    @After
    public void tearDown() {
        DataUtils.INSTANCE.remove();
        TestApp.stop();
    }

    @Test
    public void aCampaignUsersReviewListShowsAnAdRowAfterAScreenfulOfReviews() {
        DataUtils.INSTANCE.write("test"); // a deep-link (CPC) user
        WatchHistory episode = new WatchHistory();
        // Only the series id is set, and the reviews request is matched on it (7/reviews).
        episode.setSeriesId(7);
        TvPlayFragment player = new TvPlayFragment(episode);
        activity.push(player);
        shadowOf(getMainLooper()).idle();
        StringBuilder json = new StringBuilder("{\"id\":7,\"results\":[");
        for (int i = 0; i < 12; i++) { // a screenful: 3 columns (normal screen) x 4 rows
            // Review ids r0 to r11, all with the same content, since only their count matters
            // here.
            json.append(i == 0 ? "" : ",").append("{\"id\":\"r").append(i).append("\",\"content\":\"Good\",")
                    .append("\"created_at\":\"2020-01-01T00:00:00Z\",\"author_details\":{\"username\":\"u\",\"rating\":8}}");
        }
        Requests.answer("7/reviews", json.append("]}").toString());

        RecyclerView rows = player.binding.recyclerView;
        rows.measure(0, 0);
        // The 20000-pixel height binds every row, so position 13 gets a view holder too.
        rows.layout(0, 0, 1080, 20000);
        // The data holds 13 entries for the 12 reviews, so one row beyond the reviews has been
        // added.
        assertEquals(13, ((ReviewAdapter) rows.getAdapter()).getData().size());
        // -100 is the view type the row after the reviews is bound with.
        assertEquals(-100, rows.findViewHolderForAdapterPosition(13).getItemViewType()); // after the header and 12 reviews
    }

    @Test
    public void playsTheEpisodeOnTheConfigLineAndShowsTheErrorThePageReportsUntilRetried() {
        WatchHistory episode = new WatchHistory();
        episode.setDbId(7);
        // Type 2, season 2 and episode 3 of show 7; these values form the path tv/7/2/3 after the
        // config's line.
        episode.setType(2);
        episode.setSeasonNumber(2);
        episode.setEpisode(3);
        TvPlayFragment player = new TvPlayFragment(episode);
        activity.push(player);
        shadowOf(getMainLooper()).idle();
        FragmentTvPlayBinding binding = player.binding;
        assertEquals("http://localhost/line1/tv/7/2/3", shadowOf(binding.movieWeb).getLastLoadedUrl());
        // Opening the player records the episode in the season history, read back here with id 7
        // and the values 2 and 2 set above.
        assertEquals(3, com.facebook.appevents.WatchHistoryStore.seasonHistory(7, 2, 2).getEpisode());

        // Six values arriving from the page; with these, the screen swaps its loading spinner for
        // the error panel.
        new WebCallbackBridge().onComplete("a", "b", "c", "d", "e", "f");
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.layoutError.getVisibility());
        assertEquals(View.GONE, binding.loading.getVisibility());

        // Retry hides the error, shows loading again and reloads the same URL.
        binding.statusBtn.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, binding.layoutError.getVisibility());
        assertEquals(View.VISIBLE, binding.loading.getVisibility());
        assertEquals("http://localhost/line1/tv/7/2/3", shadowOf(binding.movieWeb).getLastLoadedUrl()); // played again
    }
}
