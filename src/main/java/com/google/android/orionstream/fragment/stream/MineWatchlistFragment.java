/*
 * Shows the user's watch history as a grid and opens a details screen for a tapped entry.
 * onFirstVisible builds the list once: it sizes items from the screen width, attaches the adapter,
 * spacing, grid layout manager, empty view, a data observer and the back-to-top button, then fills
 * the adapter from WatchHistoryStore. Every onResume calls refreshList, which reloads the store
 * and passes it through ListHelper.historyWithAdSlots before handing it to the adapter. The
 * adapter field is shared by these paths, and each use is null-checked, so refreshList does
 * nothing before onFirstVisible has created the adapter.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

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
import java.util.List;

import app.adapter.GridSpacingDecoration;
import routing.IntentRouter;

public final class MineWatchlistFragment extends MyBaseFragment<FragmentHistoryBinding> {
    public static final int DEFAULT_INDEX = 0;
    public WatchHistoryAdapter historyAdapter;

    public boolean isLoading;

    public MineWatchlistFragment() {
        super(FragmentHistoryBinding::inflate);
    }

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void lazyLoad2() {

    }

    @Override
    public final void onFirstVisible() {

        Context context = requireContext();

        // Item width: screen width minus the side margins and the gaps, split across the columns.
        int totalSpaceWidth = kotlin.jvm.internal.MainThreadTasks.screenWidth(context)
                - kotlinx.serialization.json.internal.StoreHelper.dpToPx(20);
        int columns = StreamApplication.spanCount;
        int gapCount = columns * 2 - 2;
        int spaceWidth = kotlinx.serialization.json.internal.StoreHelper.dpToPx(3) * gapCount;
        // For example, if dpToPx(20) returns 60 and dpToPx(3) returns 9 on a 1080-pixel-wide
        // screen with 3 columns, gapCount is 4, spaceWidth is 36, and itemWidth is (1020 - 36) / 3
        // = 328; integer division drops any remainder.
        int itemWidth = (totalSpaceWidth - spaceWidth) / columns;


        ArrayList<WatchHistory> list = new ArrayList<>();
        String contentType = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        // The adapter starts on an empty list; the stored entries are set at the end of this
        // method.
        historyAdapter = new WatchHistoryAdapter(contentType, list, itemWidth, false);
        historyAdapter.setOnItemClickListener(new StreamFragmentCallback(this, 2));
        int h = kotlinx.serialization.json.internal.StoreHelper.dpToPx(3);
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(h);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // Uses the same StreamApplication.spanCount as the width calculation, so each computed
        // itemWidth fits one column; the SpanSizeLookup decides for each position how many columns
        // the item takes.
        MyGridLayoutManager ggll = new MyGridLayoutManager(getContext(), StreamApplication.spanCount);
        ggll.setSpanSizeLookup(new SpanLookup(this, 4));
        binding.recyclerView.setLayoutManager(ggll);
        binding.recyclerView.setAdapter(historyAdapter);

        if (historyAdapter != null) {
            historyAdapter.setEmptyView(R.layout.view_mine_list_empty);
        }
        if (historyAdapter != null) {
            List<WatchHistory> empty = new ArrayList<>();
            historyAdapter.setList(empty);
        }

        if (historyAdapter != null) {
            // The observer is registered after the empty list is set, so it is told only of later
            // changes, such as the history load below and each refreshList.
            historyAdapter.registerAdapterDataObserver(new MineListObserver(this, 1));
        }
        Context context2 = requireContext();
        RecyclerView recyclerView = binding.recyclerView;
        ImageView backTop = binding.backTop;
        com.facebook.appevents.ListHelper.setUpBackTop(context2, recyclerView, backTop);

        // The first fill uses the store entries as they are, unlike refreshList, which first
        // passes them through ListHelper.historyWithAdSlots.
        List<WatchHistory> history = com.facebook.appevents.WatchHistoryStore.entries(100);

        if (historyAdapter != null) {
            historyAdapter.setList(history);
        }
    }

    /**
     * Does nothing for null. Entries of type 2 open the episode screen built from the entry and
     * its episode, and any other type opens the details fragment from IntentRouter. The context
     * must be a MainActivity, or the cast throws ClassCastException.
     */
    public final void onHistoryClick(WatchHistory data) {
        if (data == null) {
            return;
        }
        if (data.getType() == 2) {
            Context context = getContext();
            ((MainActivity) context).openFragment(okhttp3.internal.connection.EpisodeDetailsFactory.forHistory(data, data.getEpisode()));
        } else {
            Context context = getContext();
            ((MainActivity) context).openFragment(IntentRouter.createDetailsFragment(data));
        }
    }

    public final void refreshList() {
        List<WatchHistory> history = com.facebook.appevents.WatchHistoryStore.entries(100);
        if (historyAdapter != null)
            historyAdapter.setList(com.facebook.appevents.ListHelper.historyWithAdSlots(StreamApplication.spanCount, history));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the list on every resume, so the grid reflects the store's current contents
        // after returning from another screen.
        refreshList();
    }
}
