package com.google.lib_common.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Timer;

import navigation.MainNavigator;
import navigation.NavItem;

/**
 * Base of every screen: the set-up steps that the screens fill in, run in this order once the view is created,
 * and the screen's moves on the host's fragment stack ({@link MainNavigator}).
 */
public abstract class BaseFragment extends Fragment implements NavItem {
    public final Timer timer = new Timer();
    public final Timer refreshTimer = new Timer();
    private boolean shown;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initView(view);
        onViewCreated(view);
        onViewCreated2(view);
        onViewReady(view);
        onViewReady();
        onPreparePage();
        setupView();
        setupViews();
        initViews();
        setupTabs();
        initObservers();
        setupObservers();
        initListener();
        initData();
        refreshAd();
        loadAdBanner();
    }

    public void bindViews(View view) {}

    public void initView(View view) {}

    public void onViewCreated(View view) {}

    public void onViewCreated2(View view) {}

    public void onViewReady(View view) {}

    public void onViewReady() {}

    public void onPreparePage() {}

    public void setupView() {}

    public void setupViews() {}

    public void initViews() {}

    public void setupTabs() {}

    public void initObservers() {}

    public void setupObservers() {}

    public void initListener() {}

    public void initData() {}

    public void refreshAd() {}

    public void loadAdBanner() {}

    /** Runs the first time the screen is resumed. */
    public void onFirstShow() {}

    @Override
    public void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            onFirstShow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        onFragmentStop();
    }

    public void onFragmentStart() {}

    public void onFragmentStop() {}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
            onHidden();
        }
    }

    public void onHide() {}

    public void onHidden() {}

    @Override
    public void onDetach() {
        super.onDetach();
        onDetachCompat();
    }

    public void onDetachCompat() {}

    /** The host hands the key to the top screen; the back key closes it. */
    @Override
    public void handleKeyEvent(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeFragment();
        }
    }

    /** Asks the host for the key events (true) or gives them back (false). */
    public void setInterceptKeyEvents(boolean intercept) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof MainNavigator)) return;
        if (intercept) {
            ((MainNavigator) activity).keyEventFragments.add(this);
        } else {
            ((MainNavigator) activity).keyEventFragments.remove(this);
        }
    }

    public void setBackPressEnabled(boolean enabled) {
        setInterceptKeyEvents(!enabled);
    }

    private MainNavigator navigator() {
        return (MainNavigator) requireActivity();
    }

    public void openFragment(Fragment fragment) {
        navigator().push(fragment);
    }

    public void showFragment(Fragment fragment) {
        navigator().push(fragment);
    }

    public void startFragment(Fragment fragment) {
        navigator().push(fragment);
    }

    /** This screen leaves the stack and the next one takes its place. */
    public void replaceWith(Fragment fragment) {
        navigator().replaceWith(this, fragment);
    }

    public void startFragmentAndDestroyCurrent(Fragment fragment) {
        replaceWith(fragment);
    }

    public void closeFragment() {
        navigator().remove(this);
    }
}
