/*
 * Runs a screen's life around its view. When the view is created, it registers on the event bus if
 * asked. Unless automatic set-up is off, it then calls the empty set-up hooks in a fixed order and
 * loads data either then or, with lazy loading, on the first resume. Start, stop, hide and detach
 * each pass on to a hook of their own, and the bus registration is undone when the view is
 * destroyed. Moves on the stack all go through the host activity cast to MainNavigator, so they
 * need that host; the key-event methods do nothing under any other host.
 */
package com.google.lib_common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;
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
    /**
     * Set on the first onResume and never cleared.
     */
    private boolean shown;
    private boolean autoInit = true;
    private boolean lazyLoad;
    /** Whether the base registers the screen on the event bus while its view lives. */
    public boolean useEventBus;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before the autoInit check, so a screen with set-up turned off still
        // receives events; onDestroyView unregisters under the same flag, so the flag must keep
        // its value while the view lives.
        if (useEventBus) {
            EventBus.getDefault().register(this);
        }
        if (!autoInit) {
            return;
        }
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
        // With lazyLoad set, initData waits for the first onResume, which checks autoInit itself
        // because this method returns early without it.
        if (!lazyLoad) {
            initData();
        }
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
        // shown is never reset, so the lazy load and onFirstShow run once per fragment object, not
        // once per view: a view created again later does not run them again.
        if (!shown) {
            shown = true;
            if (lazyLoad && autoInit) {
                initData();
            }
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
        // Only the move to hidden is passed on; becoming visible again calls no hook.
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
        // Every other key is ignored here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeFragment();
        }
    }

    /** Asks the host for the key events (true) or gives them back (false). */
    public void setInterceptKeyEvents(boolean intercept) {
        FragmentActivity activity = getActivity();
        // Outside a MainNavigator host there is no key-event list to join, so the call does
        // nothing.
        if (!(activity instanceof MainNavigator)) return;
        if (intercept) {
            ((MainNavigator) activity).keyEventFragments.add(this);
        } else {
            ((MainNavigator) activity).keyEventFragments.remove(this);
        }
    }

    public void setBackPressEnabled(boolean enabled) {
        // The flag is inverted: true removes the screen from the host's key-event list and false
        // adds it.
        setInterceptKeyEvents(!enabled);
    }

    private MainNavigator navigator() {
        // requireActivity throws when the screen is not attached, and the cast fails under a host
        // that is not a MainNavigator.
        return (MainNavigator) requireActivity();
    }

    /**
     * openFragment, showFragment and startFragment are the same call: each pushes the fragment
     * through the host.
     */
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
        // The back key reaches this through handleKeyEvent as well.
        navigator().remove(this);
    }

    /** Whether the view's set-up steps run when the view is created (the default). */
    public void setAutoInit(boolean autoInit) {
        this.autoInit = autoInit;
    }

    /** Whether the data is loaded when the screen is first shown instead of when its view is created. */
    public void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }

    /** Whether the screen is attached to its activity and not being removed. */
    public boolean isFragmentActive() {
        // False before attach, while the screen is being removed, and after detach.
        return isAdded() && !isRemoving() && !isDetached();
    }

    /** Hook for screens that show their content or an empty state once a load ends. */
    public void showContent(boolean loading, boolean hasContent) {
    }

    /** Runs the block on the main thread. */
    public void ui(Function0<Unit> block) {
        // A new main-looper Handler per call; even from the main thread the block runs later,
        // after the current message ends.
        new Handler(Looper.getMainLooper()).post(block::invoke);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Each timer holds a thread from the screen's creation; they end with the screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After cancel a Timer rejects new tasks, and these fields are final, so a screen object
        // cannot use its timers again after onDestroy.
        timer.cancel();
        refreshTimer.cancel();
    }
}
