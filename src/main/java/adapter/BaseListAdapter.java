package adapter;

import android.view.View;

import java.util.List;

// Supplies the tag views of a flow layout, one per item
public abstract class BaseListAdapter {
    public final List items;
    private Runnable dataChangedListener;

    public BaseListAdapter(List items) {
        this.items = items;
    }

    public abstract View getView(Object t);

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnDataChangedListener(Runnable listener) {
        dataChangedListener = listener;
    }

    public void notifyDataChanged() {
        if (dataChangedListener != null) {
            dataChangedListener.run();
        }
    }
}
