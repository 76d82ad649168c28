/*
 * Turns list paging and row taps into calls on the screen that owns the list. onLoadMore casts the
 * stored fragment to the type that kind names and asks it for another page. onItemClick reads the
 * tapped WatchHistory and hands the navigator a DispatchAction that carries the fragment, the
 * entry and an action code derived from kind.
 */
package com.google.android.orionstream.fragment.stream;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.ad.api.DispatchAction;
import com.google.android.orionstream.bean.WatchHistory;

import navigation.ActivityNavigator;

/**
 * Callbacks of the list screens; {@code kind} selects the screen and what runs (0: the section list's next page;
 * 4: the next page of popular people; row taps 1: an entry of the history list, 2: of the watchlist, opened after the
 * interstitial gate through DispatchAction).
 */
public final class StreamFragmentCallback implements OnLoadMoreListener, OnItemClickListener {
    /**
     * Held as Object and cast per kind, so a fragment that does not match kind fails at call time,
     * not at construction.
     */
    public final Object fragment;
    public final int kind;

    public StreamFragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        // Kinds other than 0 and 4 ignore load-more, so a list wired with a row-tap kind never
        // pages.
        switch (kind) {
            case 0:
                ((HomeSubListFragment) fragment).loadData(false);
                break;
            case 4:
                ((PopularPeopleFragment) fragment).fetchPage(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is cast to WatchHistory, so a row of another type throws ClassCastException
        // here.
        WatchHistory item = (WatchHistory) adapter.getItem(position);
        // Kind 1 maps to action code 5 and every other kind to 6; requireActivity throws when the
        // fragment is detached.
        ActivityNavigator.INSTANCE.navigate(((Fragment) fragment).requireActivity(), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                new DispatchAction(fragment, item, kind == 1 ? 5 : 6));
    }
}
