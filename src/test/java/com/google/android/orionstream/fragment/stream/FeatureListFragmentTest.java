/*
 * Tests the Movies tab, the first page of HomeFragment: paging through discover results, the sort
 * dialog, genre filters and the end of paging. Requests, installed as a shadow, holds the app's
 * outgoing requests; Requests.answer takes a URL part and a reply body, and the assertions after
 * it check what the list shows once that reply is handled. page() builds a discover reply and
 * ids() reads the ids back out of list rows; the other test classes in the package reuse both.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.bean.Genre;
import com.google.android.orionstream.bean.SortItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.Requests;
import testsupport.TestApp;

/** Browse: the Movies tab of the browse host pages through discover results and reloads on a sort choice. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, Requests.class},
        instrumentedPackages = {"checks", "com.google.android.orionstream.http"})
public class FeatureListFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private FeatureListFragment movies;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        MainActivity activity = TestApp.host();
        Requests.clear();
        HomeFragment home = new HomeFragment();
        activity.push(home);
        shadowOf(getMainLooper()).idle();
        // The first of HomeFragment's pages is the Movies list.
        movies = (FeatureListFragment) home.fragments.get(0);
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** A discover reply with the given TMDB ids. */
    static String page(long... ids) {
        // Builds a reply with one result per id; its "page" field is always 1, whichever page it
        // answers, and page() with no ids gives an empty results array.
        StringBuilder json = new StringBuilder("{\"page\":1,\"results\":[");
        for (int i = 0; i < ids.length; i++) {
            // Each result after the first is preceded by a comma, so page(1, 2) gives
            // "[{..1..},{..2..}]".
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(ids[i]).append(",\"title\":\"t").append(ids[i])
                    .append("\",\"poster_path\":\"/p.jpg\",\"release_date\":\"2020-01-01\",\"vote_average\":\"7.5\"}");
        }
        return json.append("]}").toString();
    }

    // Maps each row to its id; a row that is not a FeatureTypeItemBean throws ClassCastException.
    static List<Long> ids(List<?> rows) {
        List<Long> out = new ArrayList<>();
        for (Object row : rows) out.add(((FeatureTypeItemBean) row).getDbId());
        return out;
    }

    @Test
    public void pagesThroughDiscoverWithoutTheForbiddenIdsAndASortChoiceStartsAgain() {
        Requests.answer("&page=1&", page(1, 13, 2)); // the config forbids 13 and 27
        // Three ids go in and two rows come out, because 13 is dropped.
        assertEquals(List.of(1L, 2L), ids(movies.adapter.getData()));

        movies.adapter.getLoadMoreModule().loadMoreToLoading(); // the list's end: next page behind the gate
        // Runs the posted load-more work, so the page 2 request goes out before it is answered.
        shadowOf(getMainLooper()).idle();
        Requests.answer("&page=2&", page(27, 3));
        // 27 is dropped as well, so only 3 is added to the rows already shown.
        assertEquals(List.of(1L, 2L, 3L), ids(movies.adapter.getData()));
        movies.adapter.getLoadMoreModule().loadMoreToLoading();
        shadowOf(getMainLooper()).idle();
        Requests.answer("&page=3&", page());
        // A page with no results marks the list as ended.
        assertEquals(LoadMoreStatus.End, movies.adapter.getLoadMoreModule().getLoadMoreStatus());

        movies.binding.sort.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        BaseQuickAdapter<Object, ?> sorts = (BaseQuickAdapter<Object, ?>) rows.getAdapter();
        assertEquals(0, sorts.getItemCount()); // the program's sort list (StreamPair.getSortItems) is empty
        // The dialog's list is empty, so one sort row is added by hand to give the test something
        // to tap.
        sorts.addData(new SortItem(0, 0, com.evlavio.safe.orion.base.R.string.str_movie, "vote_average.desc"));
        // The dialog's list is laid out by hand, so that position 0 has a view holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("vote_average.desc", movies.sortBy);
        // The sort choice starts again from page 1 with sort_by in the URL, and the reply replaces
        // the old rows instead of adding to them.
        Requests.answer("&page=1&sort_by=vote_average.desc&", page(5));
        assertEquals(List.of(5L), ids(movies.adapter.getData()));
    }

    @Test
    public void deselectingTheOnlyFilterShowsTheWholeListAgain() {
        Requests.answer("&page=1&", page(1, 2));
        Requests.clear(); // the TV tab's first page and the filters' lists stay unanswered
        // Opens the filter menu at index 0 with one genre, id 28; its view is the last one added
        // to filterViews.
        movies.showFilterMenu(0, List.of(new Genre(28, "Action")));
        View menu = movies.filterViews.get(movies.filterViews.size() - 1);
        // The first child of the tag container is the tag of the only genre.
        View tag = ((android.view.ViewGroup) menu.findViewById(R.id.constellation)).getChildAt(0);
        tag.performClick(); // the genre chosen
        menu.findViewById(R.id.ok).performClick();
        shadowOf(getMainLooper()).idle();
        // The reload carries with_genres=28, and its reply of id 3 replaces the list.
        Requests.answer("&with_genres=28", page(3));
        assertEquals(List.of(3L), ids(movies.adapter.getData()));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's double-tap guard
        tag.performClick(); // and dropped again
        menu.findViewById(R.id.ok).performClick();
        shadowOf(getMainLooper()).idle();
        // With no genre chosen, the request goes back to the plain page 1 URL and the whole list
        // returns.
        Requests.answer("&page=1&", page(1, 2));
        assertEquals(List.of(1L, 2L), ids(movies.adapter.getData()));
    }

    @Test
    public void anEmptyNextPageEndsTheOtherPageCallbacksPaging() {
        Requests.answer("&page=1&", page(1, 2));
        movies.adapter.getLoadMoreModule().loadMoreToLoading(); // the list's end: page 2 asked for
        shadowOf(getMainLooper()).idle();
        // An empty reply handed to the callback ends paging just as an empty reply to the request
        // would.
        new ListCallback(0, movies, true).invoke(true, new ArrayList<>()); // its reply, through ListCallback case 0
        assertEquals(LoadMoreStatus.End, movies.adapter.getLoadMoreModule().getLoadMoreStatus());
    }
}
