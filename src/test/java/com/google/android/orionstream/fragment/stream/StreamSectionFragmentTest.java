/*
 * Checks the home sections screen and the "more" lists behind it. setUp replaces the stored
 * section pages with two known ones, seven movies and two TV shows in section 3, so the tests can
 * see which ids the config drops (13 and 27). The section test lays the list out by hand and reads
 * rows by adapter position, which depends on the row order the adapter builds: an invite header,
 * the section title, the cells, then the footer. The more-list tests answer page requests by page
 * number and check that page 2 is appended and that a short page ends loading. The last test calls
 * ListHelper.loadSection directly with a callback.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeatureAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.Gson;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.facebook.appevents.ListHelper;
import com.google.android.orionstream.R;
import com.google.android.orionstream.adapter.SearchResultAdapter;
import com.google.android.orionstream.bean.MovieResponse;
import com.google.android.orionstream.bean.StreamJson;
import com.google.android.orionstream.bean.StreamSection;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.internal.StoreHelper;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.Requests;
import testsupport.TestApp;

/** A home section shows its stored page less the forbidden ids (ListHelper.loadSection, SectionEntry); its "more" opens the list. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, Requests.class},
        instrumentedPackages = {"checks", "com.google.android.orionstream.http"})
public class StreamSectionFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        Requests.clear();
        StoreHelper.boxStore.boxFor(StreamJson.class).removeAll(); // the splash's seeds (bundled files under hidden names)
        // the stored trending page (section 3) of movies and of TV shows; the config forbids ids 13 and 27
        StoreHelper.put(StreamJson.class, new StreamJson(0L, 1, 3, FeatureListFragmentTest.page(11, 12, 13, 14, 15, 16, 17)));
        StoreHelper.put(StreamJson.class, new StreamJson(0L, 2, 3, FeatureListFragmentTest.page(27, 28)));
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    // Looper time advanced between steps of the more list, so that posted work due within 50 ms
    // runs between the test's actions.
    private static final Duration FRAME = Duration.ofMillis(50);

    // Reads the item ids of count rows starting at from. Every row must be a StreamSection holding
    // an item bean, so pointing it past the cells throws. For example, cells(rows, 1, 6) reads
    // data rows 1 to 6, the six cells after the title at row 0.
    private static List<Long> cells(List<?> rows, int from, int count) {
        List<Long> out = new ArrayList<>();
        for (int i = from; i < from + count; i++) out.add(((StreamSection) rows.get(i)).getItemBean().getDbId());
        return out;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen: the more list's first page stays laid out at the footer
    public void aSectionShowsItsStoredPageWithoutTheForbiddenIdsAndItsMoreOpensTheList() {
        StreamSectionFragment movies = new StreamSectionFragment(false);
        activity.push(movies);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = movies.binding.recyclerView;
        int width = activity.getResources().getDisplayMetrics().widthPixels; // the cells are sized from it
        shadowOf(getMainLooper()).idle(); // the stored page is handed on the main thread
        list.measure(0, 0);
        list.layout(0, 0, width, 6000); // laid out here, not at the window's size, so that the section's rows are all bound
        List<?> rows = movies.sectionAdapter.getData();
        assertEquals(3, ((StreamSection) rows.get(0)).getSectionId());
        // The seven stored ids less the forbidden 13 leave six cells, kept in stored order.
        assertEquals(List.of(11L, 12L, 14L, 15L, 16L, 17L), cells(rows, 1, 6));
        // The third cell is data row 3 but adapter position 4, because the invite header takes a
        // position without being in the data list.
        View third = list.findViewHolderForAdapterPosition(4).itemView; // after the invite header and the title
        assertTrue(third.getRight() <= width - list.getPaddingRight()); // the third column is not cut off

        // The section's footer "more" (ItemClickListener, interstitial gate, ClickListener case 5)
        Requests.clear();
        // Position 8 is the footer: the header is at 0, the title at 1 and the six cells at 2 to
        // 7.
        list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.footer_more).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.navStack.peek() instanceof HomeSublistFragment);

        // the list's first page, then its next one through the load-more footer (HomeSublistFragment.loadData); the
        // window lays the list out at its own size in its frames
        HomeSublistFragment more = (HomeSublistFragment) activity.navStack.peek();
        // A full page of 12 items, matched by its page number to the more list's first request.
        Requests.answer("&page=1", FeatureListFragmentTest.page(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112));
        shadowOf(getMainLooper()).idleFor(FRAME);
        RecyclerView moreList = more.binding.recyclerView;
        // Position 12 is the footer that follows the 12 items at positions 0 to 11.
        moreList.scrollToPosition(12); // the user scrolls down to the load-more footer
        shadowOf(getMainLooper()).idleFor(FRAME);
        // Clicking the footer is what sets off the request for page 2 here.
        moreList.findViewHolderForAdapterPosition(12).itemView.performClick();
        shadowOf(getMainLooper()).idleFor(FRAME);
        Requests.answer("&page=2", FeatureListFragmentTest.page(201, 202));
        shadowOf(getMainLooper()).idleFor(FRAME);
        // 12 + 2 = 14: the second page is appended to the first, not swapped in for it.
        assertEquals(14, ((FeatureAdapter) moreList.getAdapter()).getData().size());
    }

    @Test
    public void theMoreOfASectionShorterThanTwoRowsIsIgnored() {
        // Only two cells are stored, fewer than two rows of the section's three columns.
        StoreHelper.boxStore.boxFor(StreamJson.class).removeAll();
        StoreHelper.put(StreamJson.class, new StreamJson(0L, 1, 3, FeatureListFragmentTest.page(11, 12)));
        StreamSectionFragment movies = new StreamSectionFragment(false);
        activity.push(movies);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = movies.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 6000);
        // after the invite header, the title and the two cells: the footer stands where no header is six rows before it
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.footer_more).performClick();
        shadowOf(getMainLooper()).idle();
        // The tap is ignored, so the section screen stays on top of the nav stack.
        assertEquals(movies, activity.navStack.peek());
    }

    @Test
    public void theMoreListKeepsItsRowsWhileTheNextPageLoadsAndEndsOnAShortPage() {
        // Pushed on its own, without a section screen, so only its own page requests are answered.
        HomeSublistFragment more = new HomeSublistFragment(3, "", false);
        activity.push(more);
        shadowOf(getMainLooper()).idle();
        Requests.answer("&page=1", FeatureListFragmentTest.page(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112));
        shadowOf(getMainLooper()).idle();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) more.binding.recyclerView.getAdapter();
        rows.getLoadMoreModule().loadMoreToLoading(); // the user reaches the footer
        shadowOf(getMainLooper()).idle();
        assertEquals(12, rows.getData().size()); // the shown page stays while the next one loads
        Requests.answer("&page=2", FeatureListFragmentTest.page(201, 202)); // a short page: the list's end
        shadowOf(getMainLooper()).idle();
        assertEquals(14, rows.getData().size());
        // The page has 2 items, fewer than 12, so the load-more module reports End.
        assertEquals(LoadMoreStatus.End, rows.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void theOtherMoreListsPageCallbackShowsAFullPageOnce() {
        // the other version of the more list (its host, MultiFragActivity, has no screen): its page callback
        HomeSubListFragment more = new HomeSubListFragment(3, "", false);
        // The adapter is set by hand because this fragment is never pushed, so nothing else
        // creates it.
        more.adapter = new SearchResultAdapter(new ArrayList<>(), 100, 1, "");
        // Both callbacks are called directly, as the loader would call them, for section 3 with
        // success true.
        new PageLoadCallback(more, false).invoke(3, true, items(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112));
        new PageLoadCallback(more, false).invoke(3, true, items(201, 202));
        // a full page (12) with its ad slot (id 0), then the next page's items, each once
        assertEquals(List.of(101L, 102L, 103L, 104L, 105L, 106L, 107L, 108L, 109L, 110L, 111L, 112L, 0L, 201L, 202L),
                FeatureListFragmentTest.ids(more.adapter.getData()));
    }

    // Turns ids into the parsed result list by way of the same page JSON the request answers
    // carry, so the items match what a fetch would yield.
    private static List<?> items(long... ids) {
        return new Gson().fromJson(FeatureListFragmentTest.page(ids), MovieResponse.class).getResults();
    }

    @Test
    public void theLoaderHandsTheStoredPageFirstOnlyWhenAskedForIt() {
        List<Object> got = new ArrayList<>();
        // The last flag is true here, so the stored TV page comes back at once: 27 and 28 are
        // stored, 27 is forbidden, which leaves [28].
        ListHelper.loadSection(3, 1, true, true, (id, ok, items) -> got.add(id + " " + ok + " " + FeatureListFragmentTest.ids((List<?>) items)));
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("3 true [28]"), got);
        ListHelper.loadSection(3, 1, true, false, (id, ok, items) -> got.add(id + " " + ok + " " + FeatureListFragmentTest.ids((List<?>) items)));
        shadowOf(getMainLooper()).idle();
        // With the flag false nothing comes from the store; the second callback waits for the
        // network reply.
        assertEquals(1, got.size());
        Requests.answer("", null); // a failed fetch: the callback hears the failure
        // A failure comes back as ok false with an empty item list, still for section 3.
        assertEquals("3 false []", got.get(1));
    }
}
