/*
 * Stand-in for BackgroundLibrary (com.noober.background), which no registry serves.
 * BLLinearLayout: the library'"'"'s LinearLayout that draws a background from bl_* attributes; no layout here sets
 * one, so it is a plain LinearLayout.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
