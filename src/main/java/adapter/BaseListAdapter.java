/*
 * Base of the adapters that feed a flow layout of tags. It holds the item list, the positions to
 * show checked, and a single data-changed listener. The layout registers that listener so that
 * notifyDataChanged can make it rebuild its tags. Subclasses give each tag's view by overriding
 * getView or createView, and they hear selection changes through the focus callbacks.
 */
package adapter;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Supplies the tag views of a flow layout, one per item
public abstract class BaseListAdapter {
    public final List items;
    /** Positions shown selected when the layout next shows the tags. */
    public final Set<Integer> checkedPositions = new HashSet<>();
    /**
     * Only one listener is kept, so a second call to setOnDataChangedListener replaces the first.
     */
    private Runnable dataChangedListener;

    public BaseListAdapter(List items) {
        this.items = items;
    }

    /** The tag view of an item; adapters give it here or through {@link #createView}. */
    public View getView(Object t) {
        return createView(t);
    }

    public View createView(Object t) {
        return null;
    }

    /** A tag was selected. */
    public void onItemFocused(int position, View view) {
    }

    /** A tag was unselected. */
    public void onItemUnfocused(int position, View view) {
    }

    public int getCount() {
        // A null list counts as empty, so the layout gets a count of 0 instead of failing.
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
