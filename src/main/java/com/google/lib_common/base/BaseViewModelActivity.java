/*
 * Activity base holding one BaseViewModel, which onDestroy removes from this lifecycle's observers
 * before the parent teardown, when one was set.
 */
package com.google.lib_common.base;

import androidx.lifecycle.LifecycleObserver;

/**
 * 用户VM的基类
 */
public abstract class BaseViewModelActivity extends BaseActivity implements LifecycleObserver {
    public static final int DEFAULT_VALUE = 0;
    public BaseViewModel viewModel;

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        super.onDestroy();
    }
}
