package com.google.lib_common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 抽离懒加载功能
 */
public abstract class BaseLazyFragment extends BaseViewModelFragment {

    public boolean viewCreated;
    public boolean userVisible;

    public BaseLazyFragment() {
        super(0);
    }

    public abstract void lazyLoad2();
    public void stopAll(){

    }

    /**
     * lazyLoad2 runs whenever both flags are true, so it can run again on every later visible
     * hint. viewCreated is cleared when the view is destroyed.
     */
    public void tryLazyLoad() {
        if (viewCreated && userVisible) {
            lazyLoad2();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A visible hint that came before the view loads now.
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint clears userVisible and calls stopAll.
        if (getUserVisibleHint()) {
            userVisible = true;
            tryLazyLoad();
        }else {
            userVisible = false;
            stopAll();
        }
    }
}
