/*
 * Builds the "mine" tab page, which holds a watchlist child page, a history child page for CPC
 * users only, setting and delete buttons, and a banner ad. All setup runs in onFirstVisible, which
 * fills the parallel titles and fragments lists and hands them to a TabPagerAdapter. Each later
 * lazy load refreshes the child pages, and going invisible tears down the banner. The fragment is
 * registered on MessageBus from onCreate to onDestroy, and each event it receives is handed to
 * MessageTask on the main thread.
 */
package com.google.android.orionstream.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.MainThreadTasks;
import ads.BannerAdLoader;
import com.google.android.orionstream.adapter.TabPagerAdapter;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.fragment.stream.MineHistoryFragment;
import com.google.android.orionstream.fragment.stream.MineWatchlistFragment;
import com.google.lib_common.ext.SingleClickListener;
import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bus.MessageBus;
import bus.MessageHandler;
import common.MessageEvent;
import viewext.ViewVisibility;
import watchlist.MineWatchListAdapter;

public class MineFragment extends MyBaseFragment<FragmentMineBinding> {

    /**
     * Entry i here labels page i in fragments, and both lists are filled together in
     * onFirstVisible.
     */
    public final ArrayList titles = new ArrayList();

    public final ArrayList fragments = new ArrayList();

    public TabPagerAdapter pagerAdapter;

    public boolean initialized;

    public MineFragment() {
        super(MineBindingInflater.INSTANCE);
    }

    @Override
    public final void lazyLoad2() {
    }

    @Override
    public final void onUserInvisible() {
        if (isAdded()) {
            // The banner is emptied and hidden when the tab goes invisible, and only
            // onFirstVisible loads it again.
            if (((FragmentMineBinding)binding).adBanner != null) {
                ((FragmentMineBinding)binding).adBanner.removeAllViews();
                FrameLayout adBanner = ((FragmentMineBinding)binding).adBanner;
                ViewVisibility.hide(adBanner);
            }
        }
    }

    @Override
    public final void tryLazyLoad() {
        super.tryLazyLoad();
        // Before onFirstVisible the list is empty and this loop does nothing, and afterwards every
        // lazy load reloads each child page.
        Iterator iterator = this.fragments.iterator();

        while(iterator.hasNext()) {
            Fragment f = (Fragment)iterator.next();
            if (f instanceof MineWatchlistFragment) {
                ((MineWatchlistFragment)f).refreshList();
            }

            if (f instanceof MineHistoryFragment) {
                ((MineHistoryFragment)f).loadHistory();
            }
        }

    }

    @Override
    public final void onFirstVisible() {
        ((FragmentMineBinding)binding).tabLayout.setOnTabSelectListener(new MineTabSelectListener(this, 0));
        // Both lists are cleared first so that a repeated call does not add duplicate tabs.
        this.titles.clear();
        this.fragments.clear();
        String title = this.getString(R.string.str_watchlist);
        this.titles.add(title);
        Bundle b = new Bundle();
        Fragment f = new MineWatchlistFragment();
        f.setArguments(b);
        this.fragments.add(f);
        // The pager therefore has one page, or two for CPC users.
        if (UserRole.INSTANCE.isCPCUser()) {
            title = this.getString(R.string.str_history);
            this.titles.add(title);
            b = new Bundle();
            f = new MineHistoryFragment();
            f.setArguments(b);
            this.fragments.add(f);
        }

        View setting = ((FragmentMineBinding)binding).setting;
        setting.setOnClickListener(new SingleClickListener(new SettingClickAction(this), setting));
        View delete = ((FragmentMineBinding)binding).delete;
        delete.setOnClickListener(new SingleClickListener(new DeleteClickAction(this), delete));
        ((FragmentMineBinding)binding).viewPager.setPagingEnabled(true);
        ((FragmentMineBinding)binding).viewPager.addOnPageChangeListener(new MinePageChangeListener(this));
        // The adapter is created only after both lists are complete, and it must exist before
        // getCurrentFragment, which returns null without it.
        this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), this.fragments, this.titles);
        ((FragmentMineBinding)binding).viewPager.setAdapter(this.pagerAdapter);
        ((FragmentMineBinding)binding).tabLayout.setViewPager(((FragmentMineBinding)binding).viewPager);
        Fragment current = this.getCurrentFragment();
        // The delete button is hidden while the watchlist is empty.
        if (current instanceof MineWatchlistFragment) {
            MineWatchListAdapter adapter = ((MineWatchlistFragment)current).historyAdapter;
            // Worked cases: a null adapter or a null item list leaves the flag at 0, so the delete
            // button shows, and only a non-null empty list sets it to 1 and hides the button.
            int emptyFlag = 0;
            if (adapter != null) {
                List items = adapter.items;
                boolean isEmpty;
                if (items != null && items.isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (isEmpty) {
                    emptyFlag = 1;
                }
            }

            if (emptyFlag != 0) {
                ImageView deleteView = ((FragmentMineBinding)binding).delete;
                ViewVisibility.hide(deleteView);
            } else {
                ImageView deleteView = ((FragmentMineBinding)binding).delete;
                ViewVisibility.show(deleteView);
            }
        }

        if (UserRole.INSTANCE.isCPCUser()) {
            // The banner ad is requested only for CPC users, the same condition that adds the
            // history tab.
            BannerAdLoader.loadBanner(this.requireActivity(), com.bumptech.glide.OooO_2.OooOOO(new byte[] {}, new byte[] {}), ((FragmentMineBinding)binding).adBanner);
        }

    }

    /**
     * Returns null until onFirstVisible has built the pager adapter, and otherwise returns the
     * page at the pager's current position.
     */
    public final Fragment getCurrentFragment() {
        Fragment fragment = null;

        if (this.pagerAdapter != null) {
            fragment = pagerAdapter.getFragment(((FragmentMineBinding)binding).viewPager.getCurrentItem());
        }
        return fragment;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageBus.getInstance().register(this);
        this.setCanPop(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().unregister(this);
    }

    @MessageHandler
    public void onMessage(MessageEvent event) {
        // Handling is handed to MainThreadTasks.runOnMain, so MessageTask works with this fragment
        // on the main thread.
        MainThreadTasks.runOnMain(this, new MessageTask(event, this));
    }
}
