/*
 * A ViewPager page-change listener that keeps its host fragment and inherits every callback
 * unchanged from SimpleOnPageChangeListener.
 */
package com.google.android.orionstream.fragment.stream;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

// Page changes of the browse tabs; the tab row follows the pager by itself
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Fragment host;

    public PageChangeListener(Fragment host) {
        this.host = host;
    }
}
