/*
 * Covers the seasons screen and the episode screen it opens. The first test answers the show's
 * detail request with three seasons out of order and checks that the listed seasons are filtered
 * and sorted. It then taps a season's play button and reads the WatchHistory the episode screen
 * was given. The second test builds an episode screen directly and checks the TagFlowLayout
 * picker: which chip starts selected, that tapping the selected chip does nothing, and that
 * tapping another moves the outline and opens a new screen. outlined reads the outline from the
 * stroke of the chip's GradientDrawable.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeatureAdapter;

import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.bean.Season;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.Requests;
import testsupport.TestApp;

/** Seasons of a TV show and the episode picker of a season's screen. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, Requests.class},
        instrumentedPackages = {"checks", "com.google.android.orionstream.http"})
public class TvSeasonsFragmentTest {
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
        TestApp.stop();
    }

    @Test
    public void theShowsSeasonsAreListedAndASeasonTapOpensItsFirstEpisode() {
        // A minimal item with only an id and a name, parsed the same way list items are.
        FeatureTypeItemBean show = new Gson().fromJson("{\"id\":77,\"name\":\"Show\"}", FeatureTypeItemBean.class);
        TvSeasonsFragment seasons = new TvSeasonsFragment(show);
        activity.push(seasons);
        shadowOf(getMainLooper()).idle();
        // The seasons arrive as 0, 2, 1, and the listed ones must come out as 1, 2.
        Requests.answer("/tv/77?", "{\"id\":77,\"name\":\"Show\",\"overview\":\"About\",\"backdrop_path\":\"/b.jpg\","
                + "\"genres\":[{\"name\":\"Drama\"}],\"seasons\":["
                + "{\"name\":\"Specials\",\"season_number\":0,\"episode_count\":3},"
                + "{\"name\":\"Season 2\",\"season_number\":2,\"episode_count\":8},"
                + "{\"name\":\"Season 1\",\"season_number\":1,\"episode_count\":10}]}");
        List<Integer> numbers = new ArrayList<>();
        for (Object s : seasons.getAdapter().getData()) numbers.add(((Season) s).getSeason_number());
        assertEquals(List.of(1, 2), numbers); // the specials (season 0) are left out

        RecyclerView rows = seasons.binding.recyclerView;
        rows.measure(0, 0);
        // Laid out by hand so that row 1 has a view holder; position 1 is the second listed
        // season, Season 2, with 8 episodes.
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play).performClick();
        shadowOf(getMainLooper()).idle();
        EpisodeDetailsFragment episode = (EpisodeDetailsFragment) activity.navStack.peek();
        WatchHistory h = episode.watchHistory;
        // Read in order: item id 77, series id 77, type 2, season 2, its 8 episodes, and episode
        // 1, the first one.
        assertEquals(List.of(77L, 77, 2, 2, 8, 1), List.of(h.getDbId(), h.getSeriesId(), h.getType(), h.getSeasonNumber(),
                h.getEpisodeCount(), episode.episodeNumber));
    }

    // True when the chip's label has a background with a stroke wider than 0; the cast throws if
    // that background is not a GradientDrawable. The position is the chip's child index, which is
    // the episode number minus one.
    private static boolean outlined(TagFlowLayout picker, int position) {
        View label = picker.getChildAt(position).findViewById(R.id.label);
        return label.getBackground() != null && shadowOf((GradientDrawable) label.getBackground()).getStrokeWidth() > 0;
    }

    @Test
    public void thePickerMarksTheCurrentEpisodeAndATapOnAnotherOpensThatOne() {
        WatchHistory h = new WatchHistory();
        h.setDbId(77);
        h.setSeriesId(77);
        h.setType(2);
        h.setSeasonNumber(1);
        h.setEpisodeCount(5);
        // Episode 3 of the 5 in season 1.
        EpisodeDetailsFragment screen = new EpisodeDetailsFragment(h, 3);
        activity.push(screen);
        shadowOf(getMainLooper()).idle();
        TagFlowLayout picker = screen.binding.episodeList;
        assertEquals(5, picker.getChildCount());
        // Selected indexes start at zero, so episode 3 shows as index 2.
        assertEquals(Set.of(2), picker.getSelectedList());
        Requests.answer("77/recommendations", null); // a failed reply leaves the related list empty
        assertEquals(0, ((FeatureAdapter) screen.binding.listRelation.getAdapter()).getData().size());

        picker.getChildAt(2).performClick(); // no unselecting
        assertEquals(Set.of(2), picker.getSelectedList());
        // No new screen was pushed for the repeated tap.
        assertSame(screen, activity.navStack.peek());
        // Index 0, which is episode 1.
        picker.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Set.of(0), picker.getSelectedList());
        assertEquals(List.of(true, false), List.of(outlined(picker, 0), outlined(picker, 2))); // the mark moves
        // The screen now on top is for episode 1, index 0 plus one.
        assertEquals(1, ((EpisodeDetailsFragment) activity.navStack.peek()).episodeNumber);
    }
}
