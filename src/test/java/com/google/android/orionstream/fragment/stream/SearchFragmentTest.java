/*
 * Tests two search screens. openSearch pushes SearchFragment and answers its random suggestions
 * with ids 8 and 9; typing a word then sends a query request that is answered with a page built by
 * FeatureListFragmentTest, whose id helper reads the rows back. StreamSearchFragment has no screen
 * of its own here, so it is tested by inflating its binding and setting its adapter by hand.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentStreamSearchBinding;
import com.google.android.orionstream.adapter.SearchResultAdapter;
import com.google.android.orionstream.bean.MovieResponse;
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

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.Requests;
import testsupport.TestApp;

/** Search: suggestions on open, a typed word's results replace them, a word with no result empties the list. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, Requests.class},
        instrumentedPackages = {"checks", "com.google.android.orionstream.http"})
public class SearchFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void typedWordsReplaceTheSuggestionsWithTheirResults() {
        SearchFragment search = openSearch();
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) search.binding.recyclerView.getAdapter();
        // Before any word is typed, the list holds the suggestions.
        assertEquals(List.of(8L, 9L), FeatureListFragmentTest.ids(results.getData()));

        search.binding.etSearch.setText("dune");
        // The reply holds 1, 13 and 2, but 13 is dropped, as in the browse list.
        Requests.answer("&page=1&query=dune", FeatureListFragmentTest.page(1, 13, 2));
        assertEquals(List.of(1L, 2L), FeatureListFragmentTest.ids(results.getData()));

        search.binding.etSearch.setText("zzz");
        Requests.answer("&page=1&query=zzz", ""); // no result: an empty reply
        assertEquals(List.of(), results.getData());

        // Worked encoding: a space becomes %20, "&" becomes %26, "#" becomes %23, and "é" becomes
        // its UTF-8 bytes %C3%A9.
        search.binding.etSearch.setText("tom & jerry #2 é"); // the query goes as one encoded parameter
        Requests.answer("&page=1&query=tom%20%26%20jerry%20%232%20%C3%A9", FeatureListFragmentTest.page(3));
        assertEquals(List.of(3L), FeatureListFragmentTest.ids(results.getData()));
    }

    @Test
    public void loadMoreAsksForTheWordsNextPage() {
        SearchFragment search = openSearch();
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) search.binding.recyclerView.getAdapter();
        search.binding.etSearch.setText("dune");
        // A reply of twelve results counts as a full page, so load more is allowed to ask for page
        // 2.
        Requests.answer("&page=1&query=dune", FeatureListFragmentTest.page(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)); // a full page
        results.getLoadMoreModule().loadMoreToLoading(); // the list's end
        shadowOf(getMainLooper()).idle();
        Requests.answer("&page=2&query=dune", FeatureListFragmentTest.page(21, 22));
        // 12 first-page rows, then one ad slot with id 0, then the 2 rows of page 2: 15 rows in
        // all.
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, 11L, 12L, 0L, 21L, 22L), // 0: the page's ad slot
                FeatureListFragmentTest.ids(results.getData()));
    }

    /** The search screen, its random suggestions (8, 9) answered. */
    private static SearchFragment openSearch() {
        MainActivity activity = TestApp.host();
        Requests.clear();
        SearchFragment search = new SearchFragment();
        activity.push(search);
        shadowOf(getMainLooper()).idle();
        // "&page=" matches the suggestion request, which is sent before any word is typed.
        Requests.answer("&page=", FeatureListFragmentTest.page(8, 9)); // random suggestions (ResponseCallback)
        return search;
    }

    @Test
    public void theOtherSearchVersionsWordReplacesWhatItShowed() {
        MainActivity activity = TestApp.host();
        Requests.clear();
        StreamSearchFragment search = new StreamSearchFragment(); // its host (MultiFragActivity) has no screen
        // The layout is inflated from the activity and set on the fragment directly, since no host
        // builds the fragment's view.
        search.binding = FragmentStreamSearchBinding.inflate(LayoutInflater.from(activity));
        search.setSearchAdapter(new SearchResultAdapter(new ArrayList<>(), 100, 0, ""));
        // the random suggestions: a page shown, two more buffered
        search.updateResults(true, new Gson().fromJson(FeatureListFragmentTest.page(31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
                41, 42, 43, 44), MovieResponse.class).getResults());
        // The fourteen suggestions were shown and buffered just before this; setting the text
        // alone does not search here, so resetAndSearch is called.
        search.binding.etSearch.setText("dune");
        search.resetAndSearch();
        Requests.answer("&page=1&query=dune", FeatureListFragmentTest.page(1, 2));
        // Only 1 and 2 remain: every suggestion, shown or buffered, has been replaced.
        assertEquals(List.of(1L, 2L), FeatureListFragmentTest.ids(search.getSearchAdapter().getData()));
    }
}
