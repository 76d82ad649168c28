/*
 * Routes a child-view click from a list adapter to a row-level handler. It finds the view holder
 * that contains the tapped view and builds a new ItemClickListener of kind 1 for that holder and
 * adapter.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.stream.ItemClickListener;

/**
 * The child-view click listener of a list screen's adapter: it keeps the screen ({@link #fragment}) and hands the
 * click to the row's click handler ({@link ItemClickListener} kind 1), which reads the screen from here.
 */
public final class ItemClickCallback implements OnItemChildClickListener {
    public final Object fragment;

    public ItemClickCallback(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter may not be attached to a RecyclerView yet; then no holder can be found and
        // the click is dropped.
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findContainingViewHolder(view) : null;
        // Only BaseViewHolder instances are forwarded, since ItemClickListener takes one; a null
        // holder also fails this check, so nothing runs.
        if (holder instanceof BaseViewHolder) {
            new ItemClickListener((BaseViewHolder) holder, adapter, 1).onClick(view);
        }
    }
}
