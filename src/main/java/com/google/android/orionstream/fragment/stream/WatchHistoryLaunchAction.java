/*
 * A no-argument action whose kind chooses what to do with a StreamDetailsFragment. Kind 0 opens a
 * MoviePlayWebFragment built from the fragment's current watch history, and any other kind closes
 * the fragment.
 */
package com.google.android.orionstream.fragment.stream;

import android.os.Bundle;

import com.google.android.orionstream.bean.WatchHistory;

import action.Action;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WatchHistoryLaunchAction implements Action {
    public final int kind;
    public final StreamDetailsFragment fragment;

    public WatchHistoryLaunchAction(StreamDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        StreamDetailsFragment streamDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                // history is read when the action runs, not when it is built, so it must be set by
                // then or the check below fails.
                WatchHistory history = streamDetailsFragment.history;
                Intrinsics.checkNotNullParameter(history, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                MoviePlayWebFragment fragmentNew = new MoviePlayWebFragment(history);
                // An empty Bundle is attached so the new fragment's getArguments returns non-null.
                Bundle arguments = new Bundle();
                fragmentNew.setArguments(arguments);
                streamDetailsFragment.openFragment(fragmentNew);
                return unit;
            default:
                streamDetailsFragment.closeFragment();
                return unit;
        }
    }
}
