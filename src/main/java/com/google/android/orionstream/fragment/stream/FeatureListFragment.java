/*
 * Shows a grid of movies or TV shows fetched from a discover query, filtered by release year,
 * genre and origin country and ordered by a sort key. The fragment does nothing in initView; its
 * setup runs in onFirstVisible, and onCreate switches lazy loading on. onFirstVisible first
 * requests filter options, then builds the grid adapter and load-more helper, and
 * setupRecyclerView ends by calling fetchMovies for the first page. The filter and sort choices
 * live in fields that fetchMovies reads on each call to build the request URL. Results arrive in a
 * FeaturedVodCallback that carries the refresh flag of that request.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import callbacks.IndexedCallback;
import loadmore.LoadMoreHelper;
import loadmoreview.DefaultLoadMoreView;
import text.StringUtils;

import com.google.android.orionstream.R$id;
import com.google.android.orionstream.R$layout;
import com.google.android.orionstream.StreamApplication;
import com.google.android.orionstream.adapter.GridSpacingItemDecoration;
import com.google.android.orionstream.adapter.SearchResultAdapter;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.fragment.MyBaseFragment;
import com.google.android.orionstream.http.ApiUrls;
import com.google.android.orionstream.http.CustomCallback;
import com.google.android.orionstream.http.TmdbVodUtil;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.google.lib_common.ext.ClickThrottleListener;
import com.evlavio.safe.orion.stream.databinding.FragmentFeatureListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Filter fields use the empty string for "no filter", and fetchMovies also treats null that way.
 * isTvShow is fixed per instance and switches the endpoint argument, the date parameter names and
 * the layout value passed to the adapter.
 */
public class FeatureListFragment extends MyBaseFragment<FragmentFeatureListBinding> {
    public static final int INITIAL_INDEX = 0;
    public final boolean isTvShow;
    /**
     * Starts at 1 and is the page that setupRecyclerView asks fetchMovies for.
     */
    public int currentPage;
    public String genres;
    /**
     * Either a full year such as "2015" or a value below 100 that fetchMovies reads as a decade
     * offset, so it must hold only digits when non-empty.
     */
    public String releaseYear;
    public String originCountry;
    /**
     * Holds each menu view built by addFilterMenu, in the order the menus were added.
     */
    public final ArrayList filterViews;
    public String sortBy;
    public final ArrayList items;
    /**
     * Stays null until setupRecyclerView runs, so fetchMovies checks it before touching the
     * load-more helper.
     */
    public SearchResultAdapter gridAdapter;

    public FeatureListFragment(boolean isTvShow) {
        super(FeatureListBindingInflater.INSTANCE);
        this.isTvShow = isTvShow;
        this.currentPage = 1;
        this.genres = "";
        this.releaseYear = "";
        this.originCountry = "";
        this.filterViews = new ArrayList<>();
        // This value is placed unchanged into the sort_by query parameter on every request.
        this.sortBy = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        this.items = new ArrayList<>();
    }

    /**
     * Inflates one filter menu and gives its OK and reset buttons throttled listeners, each built
     * from maxSelect, the fragment and the tag layout. The tag adapter is attached only while the
     * fragment is added. The menu view is appended to filterViews in every case, so a menu built
     * while the fragment is detached is kept but has no tags.
     */
    public static final void addFilterMenu(FeatureListFragment fragment, List list, int maxSelect) {
        View dialogView = fragment.getLayoutInflater().inflate(R$layout.view_filter_menu_grid, null);
        kotlin.io.OooOo00_2.OooO(dialogView, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        View reset = dialogView.findViewById(R$id.reset);
        kotlin.io.OooOo00_2.OooO(reset, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        TextView resetView = (TextView) reset;
        View ok = dialogView.findViewById(R$id.ok);
        kotlin.io.OooOo00_2.OooO(ok, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        TextView okView = (TextView) ok;
        View tag = dialogView.findViewById(R$id.constellation);
        kotlin.io.OooOo00_2.OooO(tag, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        TagFlowLayout tagLayout = (TagFlowLayout) tag;
        FilterConfirmAction okListener = new FilterConfirmAction(maxSelect, fragment, tagLayout);
        okView.setOnClickListener(new ClickThrottleListener(okListener, okView));
        FilterResetAction resetListener = new FilterResetAction(maxSelect, fragment, tagLayout);
        resetView.setOnClickListener(new ClickThrottleListener(resetListener, resetView));
        LayoutInflater inflater = fragment.getLayoutInflater();
        kotlin.io.OooOo00_2.OooO(inflater, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        if (fragment.isAdded()) {
            // The tag adapter needs the fragment's inflater and the tag layout, so it is built
            // only inside this branch.
            kotlin.io.OooOo00_2.OooO0oO(fragment.binding);
            tagLayout.setMaxSelectCount(1);
            tagLayout.setAdapter(new FilterTagAdapter(list, fragment, inflater, tagLayout));
        }
        fragment.filterViews.add(dialogView);
    }

    /**
     * Only checks the passed view; the list, the back-to-top button and the sort button are wired
     * later in onFirstVisible.
     */
    @Override
    public final void initView(View it) {
        kotlin.io.OooOo00_2.OooOO0(it, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
    }

    /**
     * Left empty on purpose, because data loading starts from setupRecyclerView.
     */
    @Override
    public final void initData() {
        return;
    }

    @Override
    public final void lazyLoad2() {
        return;
    }

    /**
     * Runs the setup steps in a fixed order: request filter options, build the grid, which also
     * starts the first fetch, then wire the back-to-top button and the sort button. Any exception
     * is printed and swallowed, so a failure in an earlier step also skips every later step.
     */
    @Override
    public final void onFirstVisible() {
        try {
            setupEmptyView();
            setupRecyclerView();
            Context context = requireContext();
            kotlin.io.OooOo00_2.OooO(context, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
            ViewBinding viewBinding = this.binding;
            kotlin.io.OooOo00_2.OooO0oO(viewBinding);
            RecyclerView recyclerView = ((FragmentFeatureListBinding) viewBinding).recyclerView;
            kotlin.io.OooOo00_2.OooO(recyclerView, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
            viewBinding = this.binding;
            kotlin.io.OooOo00_2.OooO0oO(viewBinding);
            ImageView backTop = ((FragmentFeatureListBinding) viewBinding).backTop;
            kotlin.io.OooOo00_2.OooO(backTop, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
            com.facebook.appevents.ListHelper.setUpBackTop(context, recyclerView, backTop);
            viewBinding = this.binding;
            kotlin.io.OooOo00_2.OooO0oO(viewBinding);
            View sort = ((FragmentFeatureListBinding) viewBinding).sort;
            kotlin.io.OooOo00_2.OooO(sort, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
            // The sort handler holds this fragment, so it can change sortBy and start a new fetch.
            SortClickAction clickListener = new SortClickAction(this);
            sort.setOnClickListener(new ClickThrottleListener(clickListener, sort));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the discover URL from the current filter fields and sends it, passing page and
     * refresh on to the result callback. The load-more helper is reset before every request,
     * whether it is the first page or a later one.
     */
    public final void fetchMovies(int page, boolean refresh) {
        SearchResultAdapter adapter = this.gridAdapter;
        LoadMoreHelper loadMore;
        if (adapter != null) {
            loadMore = adapter.getLoadMoreHelper();
        } else {
            loadMore = null;
        }

        if (loadMore != null) {
            loadMore.reset();
        }

        ArrayList cachedList = TmdbVodUtil.cachedList;
        String year = this.releaseYear;
        String country = "";
        if (year == null) {
            year = "";
        }

        String genre = this.genres;
        if (genre == null) {
            genre = "";
        }

        String origin = this.originCountry;
        if (origin != null) {
            country = origin;
        }

        String sort = this.sortBy;
        // The callback holds the refresh flag, so the result handler can tell a refresh apart from
        // an appended page.
        FeaturedVodCallback callback = new FeaturedVodCallback(this, refresh);
        com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        kotlin.io.OooOo00_2.OooOO0(sort, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        // The URL template takes one argument, and isTvShow picks which of two values fills it.
        String urlFormat = ApiUrls.getDiscoverUrl();
        Object[] formatArgs = new Object[1];
        boolean tvShow = this.isTvShow;
        formatArgs[0] = !tvShow
                ? com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{})
                : com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        String baseUrl = String.format(urlFormat, Arrays.copyOf(formatArgs, 1));
        kotlin.io.OooOo00_2.OooO(baseUrl, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        // Page, sort key and the adult-content exclusion are always sent. The year, genre and
        // country parameters are added after them only when set.
        String url = baseUrl + "&page=" + page + "&sort_by=" + sort + "&include_adult=false";
        if (year.length() > 0) {
            // Values below 100 are a decade offset from 1900
            if (!tvShow) {
                // Example: "90" gives decadeStart 1990, so the range is 1990 to 1999 inclusive.
                // "2015" is 100 or more, so it is sent as an exact release year.
                if (Integer.parseInt(year) < 100) {
                    int decadeStart = Integer.parseInt(year) + 1900;
                    String withStart = url + "&primary_release_date.gte=" + decadeStart;
                    url = withStart + "&primary_release_date.lte=" + (decadeStart + 9);
                } else {
                    url = StringUtils.concat(url, "&primary_release_year=", year);
                }
            } else if (Integer.parseInt(year) < 100) {
                int decadeStart = Integer.parseInt(year) + 1900;
                String withStart = url + "&first_air_date.gte=" + decadeStart;
                url = withStart + "&first_air_date.lte=" + (decadeStart + 9);
            } else {
                url = StringUtils.concat(url, "&first_air_date_year=", year);
            }
        }

        if (genre.length() > 0) {
            url = StringUtils.concat(url, "&with_genres=", genre);
        }

        // Origin country is added last, and only when it is non-empty.
        TmdbVodUtil.getFeaturedVod(country.length() > 0
                ? StringUtils.concat(url, "&with_origin_country=", country) : url,
                new CustomCallback(callback));
    }

    /**
     * Creates the grid adapter and layout manager, sets the load-more behaviour and then starts
     * the first fetch. The adapter must exist before fetchMovies runs so that the result has
     * somewhere to go.
     */
    public final void setupRecyclerView() {
        int availableWidth = kotlin.jvm.internal.MainThreadTasks.screenWidth(StreamApplication.Companion.getInstance())
                - kotlinx.serialization.json.internal.StoreHelper.dpToPx(10);
        int spaceByPx = kotlinx.serialization.json.internal.StoreHelper.dpToPx(3);
        // Subtracts the gaps between items from the usable width and divides by the span count.
        // Example: 1000 px usable, 9 px spacing and 3 spans gives (1000 - 9*4) / 3 = 321 px per
        // item.
        int itemWidth = (availableWidth - spaceByPx * (StreamApplication.gridSpanCount * 2 - 2)) / StreamApplication.gridSpanCount;
        // Passed to the adapter as 1 for movies and 2 for TV shows.
        int spanCount2 = !this.isTvShow ? 1 : 2;
        ArrayList movies = new ArrayList();
        String countryFlag = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        SearchResultAdapter adapter = new SearchResultAdapter(movies, itemWidth, spanCount2, countryFlag);
        this.gridAdapter = adapter;
        adapter.setHasStableIds(true);
        SearchResultAdapter currentAdapter = this.gridAdapter;
        if (currentAdapter != null) {
            currentAdapter.animationEnabled = true;
        }

        ViewBinding viewBinding = this.binding;
        kotlin.io.OooOo00_2.OooO0oO(viewBinding);
        ((FragmentFeatureListBinding) viewBinding).recyclerView.setHasFixedSize(true);
        viewBinding = this.binding;
        kotlin.io.OooOo00_2.OooO0oO(viewBinding);
        RecyclerView recyclerView = ((FragmentFeatureListBinding) viewBinding).recyclerView;
        int spacing = kotlinx.serialization.json.internal.StoreHelper.dpToPx(3);
        // Uses the same 3 dp spacing and span count as the width calculation, so items fill the
        // row.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, StreamApplication.gridSpanCount));
        getContext();
        GridLayoutManager manager = new GridLayoutManager(StreamApplication.gridSpanCount);
        viewBinding = this.binding;
        kotlin.io.OooOo00_2.OooO0oO(viewBinding);
        ((FragmentFeatureListBinding) viewBinding).recyclerView.setLayoutManager(manager);
        // The custom span size lookup decides how many columns each position takes.
        manager.OooOo00 = new FeatureSpanSizeLookup(this, 0);
        viewBinding = this.binding;
        kotlin.io.OooOo00_2.OooO0oO(viewBinding);
        ((FragmentFeatureListBinding) viewBinding).recyclerView.setAdapter(this.gridAdapter);
        currentAdapter = this.gridAdapter;
        if (currentAdapter != null) {
            // A loading layout stands in for the empty list until the first result replaces the
            // empty list set next.
            currentAdapter.setEmptyView(com.evlavio.safe.orion.stream.R$layout.view_list_loading_emptyview);
        }

        currentAdapter = this.gridAdapter;
        if (currentAdapter != null) {
            currentAdapter.setList(new ArrayList());
        }

        currentAdapter = this.gridAdapter;
        LoadMoreHelper loadMore;
        if (currentAdapter != null) {
            loadMore = currentAdapter.getLoadMoreHelper();
        } else {
            loadMore = null;
        }

        if (loadMore != null) {
            loadMore.loadMoreView = new DefaultLoadMoreView(1);
        }

        currentAdapter = this.gridAdapter;
        if (currentAdapter != null) {
            // Scrolling to the end triggers this callback, which is bound to the fragment.
            currentAdapter.getLoadMoreHelper().setOnLoadMoreListener(new IndexedCallback(this, 28));
        }

        currentAdapter = this.gridAdapter;
        if (currentAdapter != null) {
            loadMore = currentAdapter.getLoadMoreHelper();
        } else {
            loadMore = null;
        }

        if (loadMore != null) {
            // Whether more pages load automatically comes from the remote settings.
            loadMore.autoLoadMore = AwsConfig.INSTANCE.getSetting().getAutoLoadMore();
        }

        currentAdapter = this.gridAdapter;
        if (currentAdapter != null) {
            loadMore = currentAdapter.getLoadMoreHelper();
        } else {
            loadMore = null;
        }

        if (loadMore != null) {
            // A short first page does not trigger an extra load on its own.
            loadMore.loadIfNotFullPage = false;
        }

        // The first request uses refresh false.
        this.fetchMovies(this.currentPage, false);
    }

    /**
     * Builds a centred, bold, 20 sp TextView and passes it with the fragment to the callback that
     * receives the filter options. Exceptions are printed and swallowed, so onFirstVisible goes on
     * to set up the grid.
     */
    public final void setupEmptyView() {
        try {
            TextView emptyView = new TextView(this.getContext());
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            emptyView.setGravity(17);
            emptyView.setTextSize(2, 20.0F);
            emptyView.setTypeface(Typeface.defaultFromStyle(1));
            ArrayList cachedList = TmdbVodUtil.cachedList;
            TmdbVodUtil.loadFilterOptions(new FilterOptionsCallback(this, emptyView));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lazy loading is switched on here, before the view exists, so the setup in onFirstVisible is
     * deferred to when the fragment is first shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLazyLoad(true);
    }
}
