/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves.
 * SmartRefreshLayout: a FrameLayout that holds the list (and its empty view) and keeps the refresh and load-more
 * switches that the app sets. It has no pull gesture: the app turns both off and pages through its adapter instead.
 * When attached it makes its header and footer with the default creators, as the real layout does, without showing
 * them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator defaultHeaderCreator;
    private static DefaultRefreshFooterCreator defaultFooterCreator;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Attributes given in XML reach only FrameLayout here, so srl* switches set in a layout file
     * are ignored. SmartRefreshLayout reads them in this constructor.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        defaultFooterCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The header and footer made here are kept but never added as child views.
        // SmartRefreshLayout adds their views to itself.
        if (mRefreshHeader == null && defaultHeaderCreator != null) {
            mRefreshHeader = defaultHeaderCreator.createRefreshHeader(getContext(), this);
        }
        if (mRefreshFooter == null && defaultFooterCreator != null) {
            mRefreshFooter = defaultFooterCreator.createRefreshFooter(getContext(), this);
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }
}
