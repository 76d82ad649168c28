package com.google.android.orionstream.fragment.stream;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Callbacks of the list screens; {@code kind} selects the screen and what runs (0: the section list's next page). */
public final class StreamFragmentCallback implements OnLoadMoreListener {
    public final Object fragment;
    public final int kind;

    public StreamFragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 0:
                ((HomeSubListFragment) fragment).loadData(false);
                break;
            default:
                break;
        }
    }
}
