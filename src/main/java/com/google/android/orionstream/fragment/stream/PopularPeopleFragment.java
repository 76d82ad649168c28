/*
 * Shows a paged grid of people fetched from the server, one page per HTTP request. onFirstVisible
 * runs setupRecyclerView, which sizes the items, attaches the adapter, spacing and grid layout,
 * configures the adapter's load-more footer, listener and auto-load setting, and then requests the
 * first page. fetchPage builds the request URL from ApiUrls.popularPeopleUrl and currentPage and
 * hands the response to PeoplePageCallback; when called with false it first clears the adapter's
 * items. PeoplePageCallback and the load-more listener both receive this fragment, so its public
 * fields are the state they can reach.
 */
package com.google.android.orionstream.fragment.stream;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.orionstream.StreamApplication;
import app.adapter.CastCrewAdapter;
import app.adapter.GridSpacingDecoration;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.fragment.MyBaseFragment;
import com.google.android.orionstream.http.ApiUrls;
import com.google.android.orionstream.http.HttpCallback;
import com.google.android.orionstream.http.HttpClient;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import loadmore.LoadMoreFooter;

public class PopularPeopleFragment extends MyBaseFragment<FragmentHistoryBinding> {

    public static final int DEFAULT_INDEX = 0;
    public CastCrewAdapter peopleAdapter;
    public int currentPage = 1;
    /**
     * Computed when the fragment is constructed, so AwsConfig's settings must be available by
     * then; with 4 visible rows and 3 columns, pageSize is 12.
     */
    public final int pageSize = AwsConfig.INSTANCE.getSetting().getVisibleRows() * StreamApplication.spanCount;
    public final ArrayList peopleList = new ArrayList<>();

    public PopularPeopleFragment() {
        super(FragmentHistoryBinding::inflate);
    }

    public final void onViewCreated4(View view) {
    }

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void lazyLoad2() {
    }

    @Override
    public final void onFirstVisible() {
        // Any exception from setup is printed and swallowed, so the fragment stays on screen with
        // whatever steps completed before the failure.
        try {
            setupRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchPage(boolean reload) {
        // A fresh load drops the items already shown.
        if (!reload) {
            // The size is read before clearing, because the list is empty afterwards.
            Integer previousSize = null;
            if (peopleAdapter != null && peopleAdapter.getData() != null) {
                previousSize = peopleAdapter.getData().size();
            }
            if (peopleAdapter != null) {
                List data = peopleAdapter.getData();
                if (data != null) {
                    data.clear();
                }
            }
            if (previousSize != null) {
                if (this.peopleAdapter != null) {
                    this.peopleAdapter.notifyItemMoved(0, previousSize);
                }
            }
        }

        ArrayList endpoints = HttpClient.endpoints;
        int page = currentPage;

        // The reload flag travels with the callback, which also receives this fragment.
        PeoplePageCallback callback = new PeoplePageCallback(this, reload);
        com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        String format = ApiUrls.popularPeopleUrl();
        Object[] arguments = {};
        String requestUrl = String.format(format, Arrays.copyOf(arguments, 1));

        // The page number is appended with an ampersand, so the formatted URL must already carry a
        // query string.
        requestUrl = requestUrl + "&page=" + page;

        // The response reaches PeoplePageCallback through HttpCallback, which gets null as its
        // second argument.
        HttpClient.get(requestUrl, new HttpCallback(callback, null));
    }

    public final void setupRecyclerView() {

        // Item width: screen width minus the side margins and the gaps, split across the columns.
        int totalSpaceWidth = kotlin.jvm.internal.MainThreadTasks.screenWidth(StreamApplication.getContext())
                - kotlinx.serialization.json.internal.StoreHelper.dpToPx(10);
        int columns = StreamApplication.spanCount;
        int spanCount = columns * 2 - 2;
        int spaceWidth = kotlinx.serialization.json.internal.StoreHelper.dpToPx(3) * spanCount;
        // With dpToPx(10) as 30, dpToPx(3) as 9, a 1080-pixel screen and 3 columns, the gap count
        // is 4, spaceWidth is 36, and itemWidth is (1050 - 36) / 3 = 338, remainder dropped; the
        // side margin here is half that of the watchlist grid.
        int itemWidth = (totalSpaceWidth - spaceWidth) / columns;


        ArrayList people = new ArrayList();

        String contentType = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        peopleAdapter = new CastCrewAdapter(itemWidth, contentType, people);
        // setHasStableIds must run before setAdapter below, since RecyclerView.Adapter throws
        // IllegalStateException if it is changed once an observer is registered.
        peopleAdapter.setHasStableIds(true);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself on each change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(
                kotlinx.serialization.json.internal.StoreHelper.dpToPx(3), StreamApplication.spanCount));
        int gridColumns = StreamApplication.spanCount;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), gridColumns);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new SpanLookup(this, 6));
        binding.recyclerView.setAdapter(peopleAdapter);
        if (peopleAdapter != null) {
            // Until the first page arrives, the empty list shows the loading layout in place of
            // rows.
            peopleAdapter.setEmptyView(R.layout.view_list_loading_emptyview);
        }
        if (peopleAdapter != null) {
            peopleAdapter.setList(new ArrayList<>());
        }

        BaseLoadMoreModule loadMoreView = null;
        if (peopleAdapter != null) {
            loadMoreView = peopleAdapter.getLoadMoreModule();
        }
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreView(new LoadMoreFooter(1));
        }

        if (peopleAdapter != null) {
            // The listener fires when the load-more footer is reached at the end of the grid; what
            // it then loads is up to StreamFragmentCallback.
            peopleAdapter.getLoadMoreModule().setOnLoadMoreListener(new StreamFragmentCallback(this, 4));
        }

        BaseLoadMoreModule autoLoadModule = null;
        if (peopleAdapter != null) {
            autoLoadModule = peopleAdapter.getLoadMoreModule();
        }
        if (autoLoadModule != null) {
            // Whether the next page loads on its own when the footer appears is read from the
            // AwsConfig setting rather than fixed here.
            autoLoadModule.setAutoLoadMore(AwsConfig.INSTANCE.getSetting().getAutoLoadMore());
        }
        BaseLoadMoreModule pageModule = null;
        if (peopleAdapter != null) {
            pageModule = peopleAdapter.getLoadMoreModule();
        }
        if (pageModule != null) {
            // With false, load-more is not triggered while the items do not yet fill the visible
            // grid.
            pageModule.setEnableLoadMoreIfNotFullPage(false);
        }

        // The first request is sent last, after the adapter and its load-more module are set up,
        // so the response arrives in a fully configured list.
        fetchPage(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
    }
}
