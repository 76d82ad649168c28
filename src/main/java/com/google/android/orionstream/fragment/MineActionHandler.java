package com.google.android.orionstream.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapter.WatchHistoryAdapter;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.fragment.stream.HistoryFragment2;
import com.google.android.orionstream.fragment.stream.HistoryFragment3;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding;

import checks.Checks;

import kotlin.Unit;

import callback.Callback;

public final class MineActionHandler implements Callback {

    public final int action;

    public final MineFragment fragment;

    public MineActionHandler(MineFragment mineFragment, int i) {
        this.action = i;
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object it) {
        Object result = Unit.INSTANCE;
        int i = this.action;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                View it2 = (View) it;
                int i2 = MineFragment.DEFAULT_TAB;
                Checks.checkNotNullParameter(it2, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                UserRole.INSTANCE.addUserActivity();
                mineFragment.showFragment(new SettingsFragment());
                return result;
            default:
                View it3 = (View) it;
                int i3 = MineFragment.DEFAULT_TAB;
                Checks.checkNotNullParameter(it3, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                mineFragment.editing = !mineFragment.editing;
                Fragment fragment = mineFragment.getCurrentFragment();
                if (fragment instanceof HistoryFragment2) {
                    HistoryFragment2 historyFragment2 = (HistoryFragment2) fragment;
                    boolean z = mineFragment.editing;
                    historyFragment2.isLoading = z;
                    WatchHistoryAdapter watchHistoryAdapter = historyFragment2.adapter;
                    if (watchHistoryAdapter != null) {
                        watchHistoryAdapter.editMode = z;
                    }
                    if (watchHistoryAdapter != null) {
                        watchHistoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    Checks.checkNotNullCast(fragment, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    HistoryFragment3 historyFragment3 = (HistoryFragment3) fragment;
                    boolean z2 = mineFragment.editing;
                    historyFragment3.pendingRefresh = z2;
                    WatchHistoryAdapter watchHistoryAdapter2 = historyFragment3.adapter;
                    if (watchHistoryAdapter2 != null) {
                        watchHistoryAdapter2.editMode = z2;
                    }
                    if (watchHistoryAdapter2 != null) {
                        watchHistoryAdapter2.notifyDataSetChanged();
                    }
                }
                if (!mineFragment.editing) {
                    Object obj = mineFragment.binding;
                    Checks.checkNotNull(obj);
                    ((FragmentMineBinding) obj).delete.setImageResource(R.drawable.ic_list_delete);
                } else {
                    Object obj2 = mineFragment.binding;
                    Checks.checkNotNull(obj2);
                    ((FragmentMineBinding) obj2).delete.setImageResource(R.drawable.ic_list_done);
                }
                return result;
        }
    }
}
