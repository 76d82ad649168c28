/*
 * Drives the details screens through the real host activity under Robolectric. Each test starts
 * the app on its own temporary folder, pushes a fragment and idles the main looper so the fragment
 * sends its requests. It then answers those requests through the Requests shadow and checks the
 * bound views. Which screen a tap opened is read from the top of the activity's nav stack. The
 * watchlist test reads the stored watch-history entries directly and expects none before its first
 * tap.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeatureAdapter;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.facebook.appevents.WatchHistoryStore;
import com.google.android.orionstream.bean.WatchHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.Requests;
import testsupport.TestApp;

/** Movie details: a list item opens its details screen; the details show the reply and keep the watchlist row. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, Requests.class},
        instrumentedPackages = {"checks", "com.google.android.orionstream.http"})
public class StreamDetailsFragmentTest {
    // A new folder for every test, handed to TestApp.start as the app's root, so each test runs on
    // its own files.
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        // Cleared after start so the test begins with no requests left over from startup.
        Requests.clear();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    // Lays the list out by hand at 1080 x 4000 pixels so that position 0 gets a view holder;
    // without the layout findViewHolderForAdapterPosition returns null and the click throws. The
    // looper is idled after the click so the push runs, and the new top of the nav stack is
    // returned.
    private Fragment tapFirst(FeatureListFragment list) {
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return activity.navStack.peek();
    }

    @Test
    public void aMovieItemOpensItsDetailsAndATvItemItsSeasons() {
        HomeFragment home = new HomeFragment();
        activity.push(home);
        shadowOf(getMainLooper()).idle();
        Requests.answer("&page=1&", FeatureListFragmentTest.page(42)); // the Movies tab asks first
        // Both tabs ask for page 1 with the same pattern, so the answers go out in order: 42 to
        // the Movies list, then 77 to the TV list.
        Requests.answer("&page=1&", FeatureListFragmentTest.page(77));

        Fragment details = tapFirst((FeatureListFragment) home.fragments.get(0));
        assertEquals(StreamDetailsFragment.class, details.getClass());
        // The details screen keeps the tapped item's watch-history record, so its id is the 42
        // answered for the Movies tab.
        assertEquals(42, ((StreamDetailsFragment) details).history.getDbId());

        // Back pops the details screen so that the home screen's second tab can be tapped next.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        Fragment seasons = tapFirst((FeatureListFragment) home.fragments.get(1));
        assertEquals(TvSeasonsFragment.class, seasons.getClass());
    }

    @Test
    public void detailsShowTheReplyAndTheButtonTogglesTheWatchlistRow() {
        WatchHistory movie = new WatchHistory();
        // Only the id and the title are set, and the id is what the request path /movie/42 is
        // matched on.
        movie.setDbId(42);
        movie.setTitle("Film");
        StreamDetailsFragment details = new StreamDetailsFragment(movie);
        activity.push(details);
        shadowOf(getMainLooper()).idle();
        Requests.answer("/movie/42?", "{\"id\":42,\"budget\":1000,\"revenue\":5000,\"runtime\":95,\"status\":\"Released\","
                + "\"genres\":[],\"spoken_languages\":[],\"production_countries\":[]}");
        // The budget is shown as the raw number from the reply, 1000, with no formatting.
        assertEquals("1000", details.binding.budget.getText().toString());
        assertEquals("Released", details.binding.status.getText().toString());
        Requests.answer("movie/42/recommendations", FeatureListFragmentTest.page(7, 8));
        assertEquals(2, ((FeatureAdapter) details.binding.listRelation.getAdapter()).getData().size());

        details.binding.addWatchList.performClick();
        // Reads at most 100 entries; after the first tap there is exactly one, the movie.
        assertEquals(1, WatchHistoryStore.entries(100).size());
        assertEquals(42, WatchHistoryStore.entries(100).get(0).getDbId());
        assertEquals("In watchlist", details.binding.addWatchList.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one tap in 500 ms
        // This second tap falls outside the 500 ms window, so it removes the entry and restores
        // the label.
        details.binding.addWatchList.performClick();
        assertTrue(WatchHistoryStore.entries(100).isEmpty());
        assertEquals("Add to watchlist", details.binding.addWatchList.getText().toString());
    }
}
