/*
 * A ViewGroup that builds one child view per adapter item, wraps the children into rows, and keeps
 * the selected positions in selectedPositions. setAdapter resets the selection and subscribes
 * showTags to the adapter's data changes, so each change rebuilds every tag and reapplies the
 * selection. Taps go to toggle, which updates the set and then brings each child's selected state
 * in line, with focus callbacks to the adapter. onMeasure and onLayout walk the children in the
 * same order and use the same row-break rule, so the measured height matches the laid-out rows.
 */
package com.google.android.orionstream.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import adapter.BaseListAdapter;

// Lays the adapter's tag views out in rows that wrap; a tap selects a tag, up to maxSelectCount at a time
// (with one, a tap moves the selection)
public class TagFlowLayout extends ViewGroup {
    public BaseListAdapter tagAdapter;
    /**
     * Holds positions, not views. Index i matches child i because showTags adds the children in
     * adapter order.
     */
    public final Set<Integer> selectedPositions = new HashSet<>();
    private boolean canUnSelect = true;
    /**
     * A negative value means no limit; 1 turns toggle into single choice.
     */
    private int maxSelectCount = -1;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public BaseListAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(BaseListAdapter adapter) {
        tagAdapter = adapter;
        selectedPositions.clear();
        // Registers the listener on each call, and showTags then builds the tags at once.
        adapter.setOnDataChangedListener(this::showTags);
        showTags();
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the live selection through it.
        return new HashSet<>(selectedPositions);
    }

    public void setCanUnSelect(boolean canUnSelect) {
        this.canUnSelect = canUnSelect;
    }

    private void showTags() {
        removeAllViews();
        // The adapter's checked positions replace the selection only when there are some; when the
        // list is empty, earlier taps survive the rebuild.
        if (!tagAdapter.checkedPositions.isEmpty()) {
            selectedPositions.clear();
            selectedPositions.addAll(tagAdapter.checkedPositions);
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // Each rebuild asks the adapter for new views; the old children are removed along with
            // their click listeners.
            View tag = tagAdapter.getView(tagAdapter.items.get(i));
            final int position = i;
            tag.setSelected(selectedPositions.contains(i));
            tag.setOnClickListener(v -> toggle(position));
            addView(tag);
            if (tag.isSelected()) {
                // Tags that start out selected get onItemFocused as they are built, so the adapter
                // can style them.
                tagAdapter.onItemFocused(i, tag);
            }
        }
    }

    private void toggle(int position) {
        if (selectedPositions.contains(position)) {
            if (!canUnSelect) {
                return;
            }
            selectedPositions.remove(position);
        } else if (maxSelectCount == 1) {
            selectedPositions.clear();
            selectedPositions.add(position);
        } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
            selectedPositions.add(position);
        }
        // the tag that loses the selection hears it before the one that gets it
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            if (tag.isSelected() && !selectedPositions.contains(i)) {
                tagAdapter.onItemUnfocused(i, tag);
                tag.setSelected(false);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            if (!tag.isSelected() && selectedPositions.contains(i)) {
                tagAdapter.onItemFocused(i, tag);
                tag.setSelected(true);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Measure and layout cast to MarginLayoutParams, and the generate methods above convert
        // any other params.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, every tag fits on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A tag that would overflow starts a new row unless it is first on its row, so a tag
            // wider than the limit gets a row to itself. For example, with limit 300 and tags 120,
            // 120 and 100, the third would end at 340, so it wraps to a second row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            width = Math.max(width, x);
        }
        // The last row is added after the loop, since only wraps add rows inside it.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        width += getPaddingLeft() + getPaddingRight();
        // resolveSize caps the size at an AT_MOST spec and uses the spec size under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, shifted by the left padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins offset the child inside its slot, and the slot advances by the child's full
            // width including margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
