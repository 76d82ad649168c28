/*
 * Rebuilds its tabs from the pager's adapter on each setViewPager call, one equal-width TextView
 * per page. A page-change listener keeps each tab's colour and boldness in step with the pager.
 * The tabs are built only here, so setViewPager must run after the adapter is set and again
 * whenever the page count changes.
 */
package com.google.lib_common.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.lib_common.R;

import pager.OnPageSelectedListener;

// One tab per page of the ViewPager, titled by its adapter; a tap on a tab goes to the listener (or to
// the pager when there is none), and the tab of the current page is marked
public class SlidingTabLayout extends LinearLayout {
    private ViewPager viewPager;
    private OnPageSelectedListener tabSelectListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectListener(OnPageSelectedListener listener) {
        tabSelectListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            // The listener is read at each tap, not here, so one set after setViewPager still
            // takes the taps.
            tab.setOnClickListener(v -> {
                if (tabSelectListener != null) {
                    tabSelectListener.onPageSelected(position);
                } else {
                    viewPager.setCurrentItem(position, true);
                }
            });
            // Width 0 with weight 1 splits the row evenly: three pages give each tab a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Marking follows the pager, so a tap that the listener handles marks nothing
                // until the page actually changes.
                markTab(position);
            }
        });
        // Marks the page already showing, since the listener only hears later changes.
        markTab(pager.getCurrentItem());
    }

    private void markTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is taken as a TextView, which holds while only setViewPager adds
            // children.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(getResources().getColor(selected ? R.color.drop_menu_item_selected : R.color.drop_menu_item_normal));
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
