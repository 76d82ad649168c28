/*
 * A long-click listener bound to one row. It forwards to the adapter's long-click listener at the
 * row's current position.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Long click on a row of a {@link SectionAdapter}: handed to the adapter's item long-click listener, if any. */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SectionAdapter adapter;
    public final BaseViewHolder holder;
    public final Object item;

    public ItemLongClickListener(SectionAdapter adapter, BaseViewHolder holder, Object item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
        // Header rows come first among the binding positions, so subtracting the header count
        // gives the item index. With one header, binding position 3 is item 2.
        int position = holder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
        // A missing listener or a negative position returns false, so the long click is not
        // consumed. A position turns negative for an unbound holder, whose NO_POSITION is -1, or
        // for a header row.
        return listener != null && position >= 0 && listener.onItemLongClick(adapter, view, position);
    }
}
