/*
 * Shows one category's items as a paged grid with a title bar, a back button, a back-to-top button
 * and a banner ad. Setup starts in onFirstVisible, which calls setupRecyclerView; that builds the
 * adapter, its grid and its load-more footer, then calls loadData(false) for the first page.
 * loadData asks ListHelper.loadSection for a page of the category and hands the result to a
 * PageLoadCallback bound to this fragment. The adapter field is created only in setupRecyclerView,
 * so nothing before that call can show or clear items.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.StreamApplication;
import ads.BannerAdLoader;
import app.adapter.GridSpacingDecoration;
import com.google.android.orionstream.adapter.SearchResultAdapter;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.fragment.MyBaseFragment;
import click.ClickListener;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.databinding.FragmentHomeSublistBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.facebook.appevents.ListHelper;

import loadmore.LoadMoreFooter;

public class HomeSubListFragment extends MyBaseFragment<FragmentHomeSublistBinding> {
    public final int categoryId;
    public final String title;
    public int page;
    /**
     * Items per page, from the grid column count times the configured visible rows; for example 3
     * columns and 4 rows give 12.
     */
    public final int pageSize;
    public final boolean wideLayout;
    public final ArrayList<Object> items;
    public SearchResultAdapter adapter;


    /**
     * A fragment built with no arguments shows category 3 with an empty title in the normal, not
     * wide, layout.
     */
    public HomeSubListFragment() {
        this(3, "", false);
    }

    public HomeSubListFragment(int categoryId, String title, boolean wideLayout) {
        super(HomeSublistBindingInflater.INSTANCE);
        this.wideLayout = wideLayout;
        this.categoryId = categoryId;
        this.title = title;
        this.page = 1;
        this.pageSize = StreamApplication.spanCount * AwsConfig.INSTANCE.getSetting().getVisibleRows();
        this.items = new ArrayList<>();
    }

    @Override
    public final void onViewCreated2(View view) {

    }

    @Override
    public final void lazyLoad2() {

    }

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void onFirstVisible() {
        // Any exception during setup is printed and the remaining steps are skipped. A failure in
        // setupRecyclerView leaves the back button, the title and the ad unset.
        try {
            Context context = requireContext();
            RecyclerView recyclerView = binding.recyclerView;
            ImageView imageView = binding.backTop;
            com.facebook.appevents.ListHelper.setUpBackTop(context, recyclerView, imageView);

            // This must run before anything that uses adapter, because the adapter is created
            // here; it also starts the first page load.
            setupRecyclerView();

            View backView = binding.back;
            backView.setOnClickListener(new ClickListener(new BackClickHandler(this), backView));
            binding.title.setText(title);

            loadAd();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * When resetPage is true, the adapter's current items are cleared and the list is redrawn
     * before the request is sent. The page field is passed as it is; this method never changes it.
     */
    public final void loadData(boolean resetPage) {

        if (resetPage) {
            // The size is read before the clear, so it records whether a data list existed rather
            // than how long it was.
            @Nullable Integer size = null;
            BaseQuickAdapter baseAdapter = adapter;
            if (baseAdapter != null) {
                List list = baseAdapter.getData();
                if (list != null) {
                    size = list.size();
                }
            }
            BaseQuickAdapter baseAdapter1 = adapter;
            if (baseAdapter1 != null) {
                List list = baseAdapter1.getData();
                if (list != null) {
                    list.clear();
                }
            }
            // The redraw runs only when a data list was found. If there was no adapter, there is
            // nothing on screen to refresh.
            if (size != null) {
                RecyclerView.Adapter<?> recyclerAdapter = adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }

        // The trailing false and the resetPage flag reach the callback, which can then tell a
        // reload from an appended page.
        ListHelper.loadSection(categoryId, page, wideLayout, false, new PageLoadCallback(this, resetPage));
    }

    public final void setupRecyclerView() {
        // The usable width is the screen width less 10dp. With 3 columns there are 3*2-2 = 4 gaps
        // of 3dp each. At 1000px usable and 3dp = 9px, kq = (1000 - 36) / 3 = 321, since integer
        // division drops the remainder.
        int screenWidth = kotlin.jvm.internal.MainThreadTasks.screenWidth(StreamApplication.getContext()) - kotlinx.serialization.json.internal.StoreHelper.dpToPx(10);
        // 间隙个数
        int maxSpanSize = StreamApplication.spanCount * 2 - 2;
        // 减掉间隙再除，得到真实的宽度
        int kq = (screenWidth - (kotlinx.serialization.json.internal.StoreHelper.dpToPx(3) * maxSpanSize)) / StreamApplication.spanCount;

        // The adapter receives 2 for the wide layout and 1 otherwise.
        int defaultFlag = wideLayout ? 2 : 1;

        ArrayList data = new ArrayList<>();
        adapter = new SearchResultAdapter(data, kq, defaultFlag, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        adapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(kotlinx.serialization.json.internal.StoreHelper.dpToPx(3), StreamApplication.spanCount));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), StreamApplication.spanCount);

        binding.recyclerView.setLayoutManager(layoutManager);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new SpanLookup(this, 2));
        binding.recyclerView.setAdapter(adapter);
        BaseQuickAdapter baseAdapter = adapter;
        if (baseAdapter != null) {
            // The loading layout works as the empty view, so it stays visible while the list holds
            // no items.
            baseAdapter.setEmptyView(R.layout.view_list_loading_emptyview);
        }
        BaseQuickAdapter baseAdapter1 = adapter;
        if (baseAdapter1 != null) {
            // Starting from an empty list makes the loading view show at once, before the first
            // page arrives.
            baseAdapter1.setList(new ArrayList<>());
        }
        BaseLoadMoreModule listener = null;
        BaseQuickAdapter baseAdapter2 = adapter;
        BaseLoadMoreModule loadMoreHelper = null;
        if (baseAdapter2 != null) {
            loadMoreHelper = baseAdapter2.getLoadMoreModule();
        }
        if (loadMoreHelper != null) {
            loadMoreHelper.setLoadMoreView(new LoadMoreFooter(1));
        }
        BaseQuickAdapter baseAdapter3 = adapter;
        if (baseAdapter3 != null) {
            // Scrolling to the footer calls StreamFragmentCallback with mode 0, bound to this
            // fragment.
            baseAdapter3.getLoadMoreModule().setOnLoadMoreListener(new StreamFragmentCallback(this, 0));
        }

        BaseQuickAdapter baseAdapter4 = adapter;
        BaseLoadMoreModule autoLoadHelper = null;
        if (baseAdapter4 != null) {
            autoLoadHelper = baseAdapter4.getLoadMoreModule();
        }
        if (autoLoadHelper != null) {
            // Whether the next page loads on its own near the end of the list comes from remote
            // settings rather than from this class.
            autoLoadHelper.setAutoLoadMore(AwsConfig.INSTANCE.getSetting().getAutoLoadMore());
        }

        BaseQuickAdapter baseAdapter5 = adapter;
        if (baseAdapter5 != null) {
            listener = baseAdapter5.getLoadMoreModule();
        }
        if (listener != null) {
            // With this off, a first page too short to fill the screen does not trigger another
            // load.
            listener.setEnableLoadMoreIfNotFullPage(false);
        }
        // The first load does not reset, because the list was only just emptied above.
        loadData(false);

    }

    /**
     * The banner is placed in the fragment's adBanner container and needs an attached activity,
     * because requireActivity throws otherwise.
     */
    public final void loadAd() {
        LinkedBlockingQueue queue = BannerAdLoader.viewPool;
        FragmentActivity activity = requireActivity();
        String placement = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        FrameLayout adBanner = binding.adBanner;
        BannerAdLoader.loadBanner(activity, placement, adBanner);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
    }


}
