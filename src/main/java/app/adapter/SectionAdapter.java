/*
 * Binds rows for a DataAdapter subclass. Each bind first passes the holder and item to
 * clickCallback, then attaches new click and long-click listeners that carry that same holder and
 * item.
 */
package app.adapter;

import com.applovin.impl.SectionRowClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.appevents.OooOOO_2;

import app.ui.stream.DataAdapter;

import checks.Checks;

import kotlin.jvm.functions.Function2;

public final class SectionAdapter extends DataAdapter {
    public Function2 clickCallback;
    public Function2 loadCallback;

    public SectionAdapter(int n) {
        super(n, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Checks.checkParameterNotNull(holder, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Function2 callback = clickCallback;
        if (callback != null) {
            callback.invoke(holder, item);
        }
        // Both listeners are replaced on every bind, so a recycled row view never keeps the
        // listener of an earlier item.
        holder.itemView.setOnClickListener(new SectionRowClickListener(1, this, holder, item));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, item));
    }

    @Override
    public final int getItemViewType(int n) {
        // The position is the view type, so position 5 gets type 5 and a holder is only reused for
        // the same position.
        return n;
    }
}
