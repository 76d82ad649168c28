/*
 * Lists the user's watch history as a grid and opens a details screen for a tapped entry.
 * onFirstVisible builds the adapter, grid, spacing, empty layout, data observer and back-to-top
 * button, then fills the list with stored history entries. Each onResume refills it through
 * loadHistory, where ListHelper mixes ad slots into the history for the current column count. Taps
 * reach onHistoryClick through StreamFragmentCallback mode 1 and open either an episode screen or
 * a general details screen in MainActivity.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.StreamApplication;
import com.google.android.orionstream.adapter.MyGridLayoutManager;
import com.google.android.orionstream.adapter.WatchHistoryAdapter;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.MyBaseFragment;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter.GridSpacingDecoration;
import app.ui.stream.DataAdapter;
import routing.IntentRouter;

public final class MineHistoryFragment extends MyBaseFragment<FragmentHistoryBinding> {

    /**
     * The adapter stays null until onFirstVisible runs, so any earlier loadHistory call leaves the
     * screen unchanged.
     */
    public WatchHistoryAdapter adapter;
    public boolean hasLoaded;

    public MineHistoryFragment() {
        super(HistoryBindingInflater.INSTANCE);
    }

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void lazyLoad2() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
    }

    @Override
    public final void onFirstVisible() {
        ImageView imageView;
        RecyclerView recyclerView;
        Context context = requireContext();
        // The usable width is the screen less 20dp. With 1080px, 3 columns and 3dp = 9px: 1080 -
        // 60 = 1020, then 1020 - 9*4 = 984, and 984 / 3 gives kq = 328.
        int screenWidth = (kotlin.jvm.internal.MainThreadTasks.screenWidth(context) - kotlinx.serialization.json.internal.StoreHelper.dpToPx(20));
        int maxSpanSize = StreamApplication.spanCount * 2 - 2;// 间隙个数
        int kq = (screenWidth - (kotlinx.serialization.json.internal.StoreHelper.dpToPx(3) * maxSpanSize)) / StreamApplication.spanCount;// 减掉间隙再除，得到真实的宽度

        ArrayList data = new ArrayList<>();
        adapter = new WatchHistoryAdapter(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), data, kq, true);

        //点击跳转
        adapter.setOnItemClickListener(new StreamFragmentCallback(this, 1));
        //分割间隔
        GridSpacingDecoration dividerItemDecoration = new GridSpacingDecoration(kotlinx.serialization.json.internal.StoreHelper.dpToPx(3));
        //布局管理器
        RecyclerView.LayoutManager layoutManager = new MyGridLayoutManager(getContext(), StreamApplication.spanCount);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new SpanLookup(this, 3));

        // SpanLookup mode 3 decides how many columns each item takes in this grid.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        binding.recyclerView.setAdapter(adapter);
        DataAdapter baseAdapter = adapter;
        if (baseAdapter != null) {
            baseAdapter.setEmptyLayout(R.layout.view_mine_list_empty);
        }


        DataAdapter baseAdapter1 = adapter;
        if (baseAdapter1 != null) {
            // The list starts empty so that the empty layout appears until history is set.
            baseAdapter1.setItems(new ArrayList<>());
        }

        RecyclerView.Adapter<?> recyclerAdapter = adapter;
        if (recyclerAdapter != null) {
            // MineListObserver is told about every later change to the adapter's items.
            recyclerAdapter.registerAdapterDataObserver(new MineListObserver(this, 0));
        }
        Context context1 = requireContext();
        recyclerView = binding.recyclerView;
        imageView = binding.backTop;
        com.facebook.appevents.ListHelper.setUpBackTop(context1, recyclerView, imageView);
        // The first fill uses the stored entries without ad slots. The next onResume replaces them
        // with the ad-mixed list.
        List historyList = com.facebook.appevents.WatchHistoryStore.entries(101);
        DataAdapter baseAdapter2 = adapter;
        if (baseAdapter2 != null) {
            baseAdapter2.setItems((Collection) historyList);
        }

    }

    /**
     * The list is rebuilt each time the fragment resumes, so entries recorded on other screens
     * show up when the user returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadHistory();
    }

    public final void loadHistory() {
        List historyList = com.facebook.appevents.WatchHistoryStore.entries(101);
        DataAdapter baseAdapter = adapter;
        if (baseAdapter != null) {
            // Ad slots are placed according to the current column count, and the result replaces
            // all current items.
            baseAdapter.setItems(com.facebook.appevents.ListHelper.historyWithAdSlots(StreamApplication.spanCount, historyList));
        }
    }

    /**
     * The fragment must be attached to a MainActivity; any other host fails the cast.
     */
    public final void onHistoryClick(WatchHistory history) {
        if(history == null) return;
        int type = history.getType();
        // Entries of type 2 open their episode through EpisodeDetailsFactory, and all other types
        // go through IntentRouter.
        if(type == 2){
            Context context = getContext();
            ((MainActivity)context).openFragment(okhttp3.internal.connection.EpisodeDetailsFactory.forHistory(history, history.getEpisode()));
        } else {
            Context context = getContext();
            ((MainActivity)context).openFragment(IntentRouter.createDetailsFragment(history));
        }


    }
}
