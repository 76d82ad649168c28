package com.google.android.orionstream.fragment.stream;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.orionstream.StreamApplication;
import com.google.android.orionstream.adapter.GridSpacingItemDecoration;
import com.google.android.orionstream.adapter.PopularPeopleAdapter;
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

import loadmore.LoadMoreHelper;
import loadmoreview.FooterLoadMoreView;

public class PopularPeopleFragment extends MyBaseFragment<FragmentHistoryBinding> {

    public static final int DEFAULT_INDEX = 0;
    public PopularPeopleAdapter peopleAdapter;
    public int currentPage = 1;
    public final int pageSize = AwsConfig.INSTANCE.getSetting().getVisibleRows() * StreamApplication.columnCount;
    public final ArrayList peopleList = new ArrayList<>();

    public PopularPeopleFragment() {
        super(FragmentHistoryBinding::inflate);
    }

    @Override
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
        try {
            setupRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchPage(boolean reload) {
        // A fresh load drops the items already shown.
        if (!reload) {
            Integer previousSize = null;
            if (peopleAdapter != null && peopleAdapter.data != null) {
                previousSize = peopleAdapter.data.size();
            }
            if (peopleAdapter != null) {
                List data = peopleAdapter.data;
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

        PeoplePageCallback callback = new PeoplePageCallback(this, reload);
        com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        String format = ApiUrls.popularPeopleUrl();
        Object[] arguments = {};
        String requestUrl = String.format(format, Arrays.copyOf(arguments, 1));

        requestUrl = requestUrl + "&page=" + page;

        HttpClient.get(requestUrl, new HttpCallback(callback));
    }

    public final void setupRecyclerView() {

        // Item width: screen width minus the side margins and the gaps, split across the columns.
        int totalSpaceWidth = com.facebook.internal.oOO00O_2.OooOooo(StreamApplication.Companion.getContext())
                - kotlinx.serialization.json.internal.o000oOoO_2.OooO0o(10);
        int columns = StreamApplication.columnCount;
        int spanCount = columns * 2 - 2;
        int spaceWidth = kotlinx.serialization.json.internal.o000oOoO_2.OooO0o(3) * spanCount;
        int itemWidth = (totalSpaceWidth - spaceWidth) / columns;


        ArrayList people = new ArrayList();

        String contentType = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        peopleAdapter = new PopularPeopleAdapter(people, itemWidth, contentType);
        peopleAdapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                kotlinx.serialization.json.internal.o000oOoO_2.OooO0o(3), StreamApplication.columnCount));
        int columns2 = StreamApplication.columnCount;
        GridLayoutManager llm = new GridLayoutManager(getContext(), columns2);
        binding.recyclerView.setLayoutManager(llm);
        llm.setSpanSizeLookup(new StreamSpanSizeLookup(this, 6));
        binding.recyclerView.setAdapter(peopleAdapter);
        if (peopleAdapter != null) {
            peopleAdapter.setEmptyView(R.layout.view_list_loading_emptyview);
        }
        if (peopleAdapter != null) {
            peopleAdapter.setList(new ArrayList<>());
        }

        LoadMoreHelper loadMoreView = null;
        if (peopleAdapter != null) {
            loadMoreView = peopleAdapter.getLoadMoreHelper();
        }
        if (loadMoreView != null) {
            loadMoreView.footerView = new FooterLoadMoreView(1);
        }

        if (peopleAdapter != null) {
            peopleAdapter.getLoadMoreHelper().setOnLoadMoreListener(new StreamFragmentListener(this, 4));
        }

        LoadMoreHelper loadMoreView3 = null;
        if (peopleAdapter != null) {
            loadMoreView3 = peopleAdapter.getLoadMoreHelper();
        }
        if (loadMoreView3 != null) {
            loadMoreView3.autoLoadMore = AwsConfig.INSTANCE.getSetting().getAutoLoadMore();
        }
        LoadMoreHelper loadMoreView4 = null;
        if (peopleAdapter != null) {
            loadMoreView4 = peopleAdapter.getLoadMoreHelper();
        }
        if (loadMoreView4 != null) {
            loadMoreView4.loadMoreWhenNotFull = false;
        }

        fetchPage(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
    }
}
