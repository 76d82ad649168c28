/*
 * Fills the three filter menus of FeatureListFragment and builds the DropDownMenu around them when
 * invoke runs. The two lists given to the constructor go to menu slots 0 and 1, and a generated
 * year list goes to slot 2. These showFilterMenu calls come before the tab check, which compares
 * the three tab titles with the fragment's filterViews. It then adds one clickable tab per title,
 * with dividers between them. Last, it lays out the menu's container as header, hidden mask and
 * hidden popup frame, and puts each filter view into the frame in order, so the DropDownMenu's
 * maskView and popupMenuViews fields get new views on each call.
 */
package com.google.android.orionstream.fragment.stream;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.orionstream.bean.Genre;
import com.google.lib_common.widget.ddmenu.DropDownMenu;
import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.databinding.FragmentFeatureListBinding;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

import action.Action;

import listeners.ViewClickListener;

import kotlin.Unit;

import widget.TabClickListener;

/**
 * Holds its inputs in final fields; invoke takes no argument and returns Unit.INSTANCE.
 */
public final class FilterPopupInitializer implements Action {
    public final FeatureListFragment fragment;
    public final List firstList;
    public final List secondList;
    public final TextView headerView;

    public FilterPopupInitializer(TextView headerView, FeatureListFragment fragment, List firstList, List secondList) {
        this.fragment = fragment;
        this.firstList = firstList;
        this.secondList = secondList;
        this.headerView = headerView;
    }

    @Override
    public final Object invoke() {
        FeatureListFragment featureListFragment = this.fragment;
        featureListFragment.showFilterMenu(0, this.firstList);
        featureListFragment.showFilterMenu(1, this.secondList);
        // Years count back from the current year, newest first: if the current year is Y, the
        // entries are Y, Y-1, down to Y-19, each using the year as both id and label.
        ArrayList years = new ArrayList();
        int year = LocalDate.now().getYear();
        for (int i = 0; i < 20; i++) {
            int releaseYear = year - i;
            years.add(new Genre(releaseYear, String.valueOf(releaseYear)));
        }
        // Six decade entries follow, with ids 90 down to 40 and labels from the helper call;
        // FilterTagListener later appends these ids to releaseYear as they are.
        years.add(new Genre(90, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(80, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(70, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(60, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(50, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(40, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        featureListFragment.showFilterMenu(2, years);
        DropDownMenu dropDownMenu = ((FragmentFeatureListBinding) featureListFragment.binding).dropDownMenu;
        // Title order must match the slot numbers used above: genres 0, country 1, release 2.
        List tabTexts = CollectionUtils.asList(new String[]{featureListFragment.getString(R.string.str_genres), featureListFragment.getString(R.string.str_country), featureListFragment.getString(R.string.str_release)});
        ArrayList filterViews = featureListFragment.filterViews;
        // filterViews must hold exactly one view per title, three here; otherwise the exception is
        // thrown before any tab or view is added.
        if (tabTexts.size() != filterViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        for (int tab = 0; tab < tabTexts.size(); tab++) {
            TextView textView = new TextView(dropDownMenu.getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so menuTextSize is applied as raw pixels.
            textView.setTextSize(0, dropDownMenu.menuTextSize);
            // Width 0 with weight 1 makes every tab take an equal share of the row; -2 is
            // WRAP_CONTENT height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            layoutParams.leftMargin = dropDownMenu.dpToPx(5.0f);
            layoutParams.rightMargin = dropDownMenu.dpToPx(5.0f);
            layoutParams.topMargin = dropDownMenu.dpToPx(6.0f);
            layoutParams.bottomMargin = dropDownMenu.dpToPx(6.0f);
            textView.setLayoutParams(layoutParams);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(dropDownMenu.textUnselectedColor);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownMenu.getResources().getDrawable(dropDownMenu.menuUnselectedIcon), null);
            textView.setText((CharSequence) tabTexts.get(tab));
            textView.setPadding(dropDownMenu.dpToPx(5.0f), dropDownMenu.dpToPx(12.0f), dropDownMenu.dpToPx(5.0f), dropDownMenu.dpToPx(12.0f));
            textView.setBackground(dropDownMenu.createTabBackground(true));
            // The listener receives the menu, this tab and its position; the trailing 1 is passed
            // as is.
            textView.setOnClickListener(new TabClickListener(dropDownMenu, textView, tab, 1));
            ViewGroup viewGroup = dropDownMenu.tabMenuView;
            viewGroup.addView(textView);
            // Dividers go only between tabs: three titles give two dividers, 0.5dp wide and full
            // height (-1 is MATCH_PARENT).
            if (tab < tabTexts.size() - 1) {
                View view = new View(dropDownMenu.getContext());
                view.setLayoutParams(new LinearLayout.LayoutParams(dropDownMenu.dpToPx(0.5f), -1));
                view.setBackgroundColor(dropDownMenu.dividerColor);
                viewGroup.addView(view);
            }
        }
        ViewGroup container = dropDownMenu.containerView;
        // The header takes index 0 so it sits above the mask and popup frame added next.
        container.addView(this.headerView, 0);
        View mask = new View(dropDownMenu.getContext());
        dropDownMenu.maskView = mask;
        mask.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        dropDownMenu.maskView.setBackgroundColor(dropDownMenu.maskColor);
        dropDownMenu.maskView.setOnClickListener(new ViewClickListener(dropDownMenu, 11));
        container.addView(dropDownMenu.maskView, 1);
        // The mask is added hidden and stays GONE until something else shows it.
        dropDownMenu.maskView.setVisibility(View.GONE);
        // After the two inserts at the front, whatever child was first in the container now sits
        // at index 2; it is removed so the popup frame takes that slot. An empty container has
        // nothing at index 2, so nothing is removed.
        if (container.getChildAt(2) != null) {
            container.removeViewAt(2);
        }
        dropDownMenu.popupMenuViews = new FrameLayout(dropDownMenu.getContext());
        dropDownMenu.popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        dropDownMenu.popupMenuViews.setVisibility(View.GONE);
        container.addView(dropDownMenu.popupMenuViews, 2);
        // Each filter view is stretched to full width with wrapped height and added at its own
        // index, so popup order follows tab order.
        for (int index = 0; index < filterViews.size(); index++) {
            ((View) filterViews.get(index)).setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            dropDownMenu.popupMenuViews.addView((View) filterViews.get(index), index);
        }
        return Unit.INSTANCE;
    }
}
