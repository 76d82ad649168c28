/*
 * Builds a vertical layout: a horizontal tab row on top and a full-size container below, with its
 * colours and a 14sp text size read once in the constructor. The tab row, popupMenuViews and
 * maskView are filled in from outside, and the two popup fields must be set before switchMenu or
 * closeMenu runs with a tab open. Those two methods only toggle visibility and tab colours.
 * currentTabPosition holds the one open tab, or -1 when none is open.
 */
package com.google.lib_common.widget.ddmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.lib_common.R;

// A row of menu tabs over a container; a tab shows its popup view over the content below, and the
// mask or a second tap on the same tab closes it. The filter screen fills the tabs and the container.
public class DropDownMenu extends LinearLayout {
    public final LinearLayout tabMenuView;
    public final FrameLayout containerView;
    public FrameLayout popupMenuViews;
    public View maskView;
    /**
     * -1 means no popup is open; switchMenu and closeMenu keep it in step with the visibility of
     * popupMenuViews and maskView.
     */
    public int currentTabPosition = -1;
    public final int dividerColor;
    public final int textSelectedColor;
    public final int textUnselectedColor;
    public final int maskColor;
    public final float menuTextSize;
    public final int menuSelectedIcon = R.drawable.drop_down_selected_icon;
    public final int menuUnselectedIcon = R.drawable.drop_down_unselected_icon;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dividerColor = context.getResources().getColor(R.color.color_divider);
        textSelectedColor = context.getResources().getColor(R.color.drop_menu_item_selected);
        textUnselectedColor = context.getResources().getColor(R.color.drop_menu_item_normal);
        maskColor = context.getResources().getColor(R.color.drop_menu_mask);
        // 14sp is converted to pixels with the screen's font scaling, e.g. 28px at a scaled
        // density of 2.
        menuTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(context.getResources().getColor(R.color.drop_menu_item));
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int dpToPx(float dp) {
        // Rounds to nearest by adding 0.5 before truncating: 4dp at density 2.625 is 10.5, plus
        // 0.5 gives 11.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Drawable createTabBackground(boolean rounded) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(getResources().getColor(R.color.drop_menu_tab_background));
        if (rounded) {
            // The corner radius is in pixels, so 4dp is converted first.
            background.setCornerRadius(dpToPx(4f));
        }
        return background;
    }

    // Opens the popup of the tab at index, or closes it when it is already open
    public void switchMenu(int index) {
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        // The previous tab is only recoloured here; its popup child is hidden by the loop below,
        // which shows only the child at index.
        if (currentTabPosition >= 0) {
            setTabSelected(currentTabPosition, false);
        }
        // popupMenuViews must hold one child per tab, in tab order, so that child i is the popup
        // of tab i.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = index;
        setTabSelected(index, true);
    }

    public void closeMenu() {
        // With nothing open there is no tab to reset, so repeated calls do nothing.
        if (currentTabPosition < 0) {
            return;
        }
        setTabSelected(currentTabPosition, false);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    // Tabs and dividers alternate in the tab row
    private void setTabSelected(int index, boolean selected) {
        // Tab i is child i*2 because a divider follows each tab: tab 2 is child 4, after tab 0, a
        // divider, tab 1 and a divider.
        TextView tab = (TextView) tabMenuView.getChildAt(index * 2);
        tab.setTextColor(selected ? textSelectedColor : textUnselectedColor);
        // The arrow icon goes to the right of the text and replaces the previous one.
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(selected ? menuSelectedIcon : menuUnselectedIcon), null);
    }
}
