/*
 * Robolectric tests of the Mine screen's watchlist and watch-history tabs and the delete button
 * that switches them into edit mode. setUp gives the app a fresh folder, seeds two watchlist
 * entries and two played seasons of one title, pushes a MineFragment and drains the main looper so
 * the tabs exist before the binding is read. Each test taps through the real views, then checks
 * the adapter, the store's lists (key 100 holds the watchlist rows and key 101 the history rows,
 * as the assertions read them) and the button's visibility. tearDown removes the stored value and
 * stops the app, so every test starts from empty storage.
 */
package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding;
import com.facebook.appevents.WatchHistoryStore;
import com.google.android.orionstream.aws.DataUtils;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.WatchlistFragment;
import com.google.android.orionstream.fragment.stream.WatchHistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class MineFragmentTest {
    /**
     * JUnit makes a new folder for each test and deletes it afterwards, so the store written in
     * setUp never carries over between tests.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;
    private MineFragment mine;
    private FragmentMineBinding binding;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        DataUtils.INSTANCE.write("test"); // a deep-link (CPC) user: the history tab is shown
        WatchHistoryStore.addToWatchlist(entry(7, 1, 1));
        WatchHistoryStore.addToWatchlist(entry(9, 1, 1));
        // Both seasons of title 5 are recorded, so history holds two rows for one title; season 2
        // comes last and so sits first in the newest-first list.
        WatchHistoryStore.recordPlayed(entry(5, 2, 1));
        WatchHistoryStore.recordPlayed(entry(5, 2, 2));
        activity = TestApp.host();
        mine = new MineFragment();
        activity.push(mine);
        // Runs the queued main-thread work, so the pushed fragment has its view and tab pages
        // before its binding and current tab are read.
        shadowOf(getMainLooper()).idle();
        binding = mine.binding;
    }

    @After
    public void tearDown() {
        DataUtils.INSTANCE.remove();
        TestApp.stop();
    }

    /**
     * Builds an entry with only id, type, season and a title of "t" plus the id; every other field
     * keeps its default.
     */
    private static WatchHistory entry(long dbId, int type, int season) {
        WatchHistory h = new WatchHistory();
        h.setDbId(dbId);
        h.setType(type);
        h.setSeasonNumber(season);
        h.setTitle("t" + dbId);
        return h;
    }

    /**
     * Renders each item as "id/season", so entry(5, 2, 1) becomes "5/1" and one list comparison
     * checks both order and identity; any item that is not a WatchHistory throws
     * ClassCastException.
     */
    private static List<String> rows(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) out.add(((WatchHistory) o).getDbId() + "/" + ((WatchHistory) o).getSeasonNumber());
        return out;
    }

    /** Taps the delete mark of the list's row at position. */
    private static void deleteRow(RecyclerView list, int position) {
        // The list has no parent to lay it out, so it is measured and laid out by hand at 1080 by
        // 4000; until then it binds no view holders and findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.delete).performClick();
        // Lets the deletion's posted work finish before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void editModeDeletesAWatchlistRowFromTheStoreAndTheList() {
        // The watchlist is the first tab and is newest first, so 9, added after 7, is at position
        // 0.
        WatchlistFragment watchlist = (WatchlistFragment) mine.getCurrentFragment();
        assertEquals(List.of("9/1", "7/1"), rows(watchlist.adapter.getItems()));

        // A one-element array lets the anonymous observer add up removals, since a captured local
        // must stay effectively final.
        int[] removed = {0};
        watchlist.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] += itemCount;
            }
        });
        // The screen's delete button turns on edit mode, which the row's delete mark needs before
        // it can be tapped.
        binding.delete.performClick();
        assertEquals(true, watchlist.adapter.editMode);
        deleteRow(watchlist.binding.recyclerView, 0);

        assertEquals(List.of("7/1"), rows(watchlist.adapter.getItems()));
        assertEquals(1, removed[0]); // the list hears of one removed row, as one was deleted
        // Deleting row 0 removes 9 from list 100 and leaves both history rows in list 101
        // untouched.
        assertEquals(List.of("7/1"), rows(WatchHistoryStore.entries(100)));
        assertEquals(2, WatchHistoryStore.entries(101).size());
    }

    @Test
    public void historyTabDeletesOneSeasonAndTheListEventShowsOrHidesTheDeleteButton() {
        // Page 1 of the pager is the history tab; idling lets the pager create it before it is
        // read as the current fragment.
        binding.viewPager.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        WatchHistoryFragment history = (WatchHistoryFragment) mine.getCurrentFragment();
        binding.delete.performClick();
        // Position 0 is "5/2" and position 1 is "5/1", so deleting position 1 removes one season
        // and keeps the other season of the same title.
        deleteRow(history.binding.recyclerView, 1);
        assertEquals(List.of("5/2"), rows(WatchHistoryStore.entries(101)));
        assertEquals(View.VISIBLE, binding.delete.getVisibility());

        deleteRow(history.binding.recyclerView, 0); // the list empties: its event hides the button
        assertEquals(0, WatchHistoryStore.entries(101).size());
        assertEquals(View.GONE, binding.delete.getVisibility());
        org.greenrobot.eventbus.EventBus.getDefault().post(new analytics.MineListChangeEvent(0, true)); // another tab's
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, binding.delete.getVisibility());
    }

    @Test
    public void aViewMadeAgainStillGetsTheListEventThatShowsTheDeleteButton() {
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        // Detaching destroys the fragment's view but keeps the fragment; attaching builds a new
        // view and binding, so mine.binding read below is the new one, and commitNow runs each
        // step at once.
        manager.beginTransaction().detach(mine).commitNow(); // the view goes, the screen stays
        manager.beginTransaction().attach(mine).commitNow();
        shadowOf(getMainLooper()).idle();
        // The button is shown only through the list event, so this fails if the event still goes
        // to the binding of the destroyed view.
        assertEquals(View.VISIBLE, mine.binding.delete.getVisibility()); // the watchlist has two rows
    }
}
