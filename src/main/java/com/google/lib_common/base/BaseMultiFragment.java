/*
 * Base for fragments shown inside a MultiFragActivity. The host must implement FragmentListener,
 * or attaching throws. onFirstVisible runs once per onCreate, when both the view exists and the
 * visible hint is true, whichever comes second. The first view is kept in cachedView. Stack moves
 * are passed to the host by casting listener to MultiFragActivity.
 */
package com.google.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.orionstream.fragment.MyBaseFragment;

import java.util.Timer;

public abstract class BaseMultiFragment extends BaseLazyFragment {

    public boolean needsFirstLoad;
    public boolean visibleToUser;
    public final int enterAnim = -1;
    public final int exitAnim = -1;
    public final int popEnterAnim = -1;
    public final int popExitAnim = -1;


    public boolean cacheView;
    public View cachedView;
    public boolean canPop;

    public FragmentListener listener;
    /**
     * Cancelled in onDestroy, after which it accepts no new tasks.
     */
    public final Timer timer = new Timer();

    /**
     * listener must be set here because onCreate calls listener.setStatusBar right after.
     */
    @Override
    public final void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentListener) {
            listener = (FragmentListener) activity;
        } else {
            throw new RuntimeException(activity.getClass() + " Must implement FragmentListener");
        }
    }

    /**
     * setStatusBar ends up called twice, once directly and once through setCanPop.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsFirstLoad = true;
        visibleToUser = false;
        cachedView = null;
        cacheView = true;
        listener.setStatusBar();
        setCanPop(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Only the first view is stored. For a later view, cachedView is already set, so the
     * first-visible check is skipped, and with cacheView true the parent gets the old cachedView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (cachedView == null) {
            cachedView = view;
            if (getUserVisibleHint()) {
                if (needsFirstLoad) {
                    onFirstVisible();
                    needsFirstLoad = false;
                }
                visibleToUser = true;
            }
        }
        super.onViewCreated(cacheView ? cachedView : view, savedInstanceState);
    }

    @Override
    public final void onFirstShow() {
    }

    /**
     * Before a view exists the hint only reaches the parent, so onFirstVisible then comes from
     * onViewCreated. Example: hint true first, view later, and onViewCreated fires it; view first,
     * then hint true, and it fires here.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (cachedView == null) return;
        if (needsFirstLoad && isVisibleToUser) {
            onFirstVisible();
            needsFirstLoad = false;
        }
        if (isVisibleToUser) {
            visibleToUser = true;
        } else {
            if (visibleToUser) {
                visibleToUser = false;
            }
        }
    }

    public void onFirstVisible(){

    }


    /**
     * canPop is read by MultiFragActivity.tryPopFragment, which pops this fragment only while it
     * is true.
     */
    public final void setCanPop(boolean isCan){
        canPop = isCan;
        listener.setStatusBar();
    }



    public void onStateChanged(int state) {

    }

    public final void pushFragment(MyBaseFragment fragment) {
        ((MultiFragActivity) listener).pushFragment(fragment);
    }

    public final void popBack() {
        ((MultiFragActivity) listener).onBackPressed();
    }

    public final void hideKeyBoard() {
        ((MultiFragActivity) listener).hideKeyboard();
    }

    /** Closes this screen. */
    public final void finish() {
        popBack();
    }
}
