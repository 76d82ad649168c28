package com.google.android.orionstream.fragment.stream;

import android.os.Bundle;

import com.google.android.orionstream.bean.WatchHistory;

import action.Action;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WatchHistoryLaunchAction implements Action {
    public final int kind;
    public final StreamDetailsFragment fragment;

    public WatchHistoryLaunchAction(StreamDetailsFragment streamDetailsFragment, int i) {
        this.kind = i;
        this.fragment = streamDetailsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        StreamDetailsFragment streamDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                StreamDetailsFragment streamDetailsFragment2 = streamDetailsFragment;
                int defaultValue = MoviePlayWebFragment.DEFAULT_VALUE;
                WatchHistory history = streamDetailsFragment2.history;
                Intrinsics.checkNotNullParameter(history, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                MoviePlayWebFragment fragmentNew = new MoviePlayWebFragment(history);
                Bundle arguments = new Bundle();
                fragmentNew.setArguments(arguments);
                streamDetailsFragment2.openFragment(fragmentNew);
                return unit;
            default:
                StreamDetailsFragment streamDetailsFragment3 = streamDetailsFragment;
                streamDetailsFragment3.closeFragment();
                return unit;
        }
    }
}
