/*
 * Click callback for MineFragment, where one class serves two controls and the action number picks
 * which one. With action 0 it records user activity through UserRole and opens a SettingsFragment.
 * With any other action it flips the fragment's editing flag and passes the new state to the child
 * fragment now shown. That child is a WatchlistFragment or, failing that, is cast to
 * WatchHistoryFragment. The child's adapter gets the new edit mode and is refreshed, and the
 * delete icon switches between a done and a delete image. Every call returns Unit.
 */
package com.google.android.orionstream.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapter.WatchHistoryAdapter;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.fragment.stream.WatchlistFragment;
import com.google.android.orionstream.fragment.stream.WatchHistoryFragment;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding;

import checks.Checks;

import kotlin.Unit;

import callback.Callback;

public final class MineActionHandler implements Callback {

    /**
     * 0 selects the settings branch; every other value selects the edit toggle, so only two
     * behaviours exist.
     */
    public final int action;

    public final MineFragment fragment;

    public MineActionHandler(MineFragment mineFragment, int action) {
        this.action = action;
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object it) {
        Object result = Unit.INSTANCE;
        int i = this.action;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                View settingIcon = (View) it;
                // The clicked view is only checked here and not used further.
                Checks.checkNotNullParameter(settingIcon, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                UserRole.INSTANCE.addUserActivity();
                mineFragment.showFragment(new SettingsFragment());
                return result;
            default:
                View deleteIcon = (View) it;
                Checks.checkNotNullParameter(deleteIcon, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // The flag is flipped first, so every step below reads the new state.
                mineFragment.editing = !mineFragment.editing;
                Fragment fragment = mineFragment.getCurrentFragment();
                if (fragment instanceof WatchlistFragment) {
                    WatchlistFragment watchlistFragment = (WatchlistFragment) fragment;
                    boolean editing = mineFragment.editing;
                    watchlistFragment.isLoading = editing;
                    WatchHistoryAdapter watchHistoryAdapter = watchlistFragment.adapter;
                    if (watchHistoryAdapter != null) {
                        watchHistoryAdapter.editMode = editing;
                    }
                    if (watchHistoryAdapter != null) {
                        // A full refresh rebinds every row so each item redraws in the new edit
                        // mode.
                        watchHistoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any child that is not a WatchlistFragment is treated as a
                    // WatchHistoryFragment; a child of another type fails the cast on the next
                    // line.
                    Checks.checkNotNullCast(fragment, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    WatchHistoryFragment watchHistoryFragment = (WatchHistoryFragment) fragment;
                    boolean editing = mineFragment.editing;
                    watchHistoryFragment.pendingRefresh = editing;
                    WatchHistoryAdapter watchHistoryAdapter = watchHistoryFragment.adapter;
                    if (watchHistoryAdapter != null) {
                        watchHistoryAdapter.editMode = editing;
                    }
                    if (watchHistoryAdapter != null) {
                        watchHistoryAdapter.notifyDataSetChanged();
                    }
                }
                // Editing off shows ic_list_delete and editing on shows ic_list_done; for example,
                // one tap from false sets true and shows the done image, and a second tap restores
                // the delete image.
                if (!mineFragment.editing) {
                    Object binding = mineFragment.binding;
                    // binding must still be set, so the fragment's view has to exist when the
                    // click arrives.
                    Checks.checkNotNull(binding);
                    ((FragmentMineBinding) binding).delete.setImageResource(R.drawable.ic_list_delete);
                } else {
                    Object binding = mineFragment.binding;
                    Checks.checkNotNull(binding);
                    ((FragmentMineBinding) binding).delete.setImageResource(R.drawable.ic_list_done);
                }
                return result;
        }
    }
}
