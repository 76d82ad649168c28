/*
 * Sets up the pull-to-refresh list when the fragment builds its list view. It finds the
 * R.id.refreshLayout layout in the given view and stores it, the RecyclerView and the empty view
 * found inside it in fields of a new o0oOOo_2 object. It then shows the list, hides the empty view
 * and sets fixed flags on the layout. Nothing past the first store happens when the layout is
 * missing.
 */
package com.google.lib_common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.o0oOOo_2;
import com.google.lib_common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refresh.HeaderComponent;

public abstract class BaseLazyListFragment extends BaseLazyFragment {

    /**
     * Final, so every subclass gets this setup unchanged; with no R.id.refreshLayout in the view,
     * OooOOo0 is simply set to null.
     */
    @Override
    public final void initListView(View view) {
        o0oOOo_2 pullToRefresh = new o0oOOo_2(7);
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        pullToRefresh.OooOOo0 = smartRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.OooooOO = true;
            // The header is read from the layout's o000000 field, and its settings are touched
            // only when it exists.
            HeaderComponent header = ((SmartRefreshLayout) pullToRefresh.OooOOo0).o000000;
            if (header != null) {
                header.settings.enabled = true;
            }
            // Both lookups search inside the refresh layout, not the whole view, so the list and
            // empty view must be its descendants or they come back null.
            pullToRefresh.OooOOOo = (RecyclerView) (((SmartRefreshLayout) pullToRefresh.OooOOo0).findViewById(R.id.recyclerView));
            View emptyView = (((SmartRefreshLayout)pullToRefresh.OooOOo0).findViewById(R.id.viewEmpty));
            pullToRefresh.OooOOo = emptyView;
            // The list is made visible only when an empty view was found.
            if(emptyView != null){
                emptyView.setVisibility(View.GONE);
                View recyclerView = (RecyclerView) pullToRefresh.OooOOOo;
                if(recyclerView!=null){
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            // smartRefreshLayout1 and smartRefreshLayout2 are the same object as
            // smartRefreshLayout, read back from OooOOo0.
            SmartRefreshLayout smartRefreshLayout1 = (SmartRefreshLayout) pullToRefresh.OooOOo0;
            if(smartRefreshLayout1 != null){
                smartRefreshLayout1.OoooO00 = false;
            }

            pullToRefresh.OooOOOO = true;
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout)pullToRefresh.OooOOo0;
            if(smartRefreshLayout2 != null) {
                smartRefreshLayout2.o0OoOo0 = true;
                smartRefreshLayout2.OoooO0 = false;
            }
        }
    }
}
