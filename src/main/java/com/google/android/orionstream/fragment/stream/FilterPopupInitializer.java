package com.google.android.orionstream.fragment.stream;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.orionstream.bean.Genre;
import com.google.android.orionstream.http.MovieRequests;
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

public final class FilterPopupInitializer implements Action {
    public final FeatureListFragment fragment;
    public final List firstList;
    public final List secondList;
    public final TextView headerView;

    public FilterPopupInitializer(TextView textView, FeatureListFragment featureListFragment, List list, List list2) {
        this.fragment = featureListFragment;
        this.firstList = list;
        this.secondList = list2;
        this.headerView = textView;
    }

    @Override
    public final Object invoke() {
        FeatureListFragment featureListFragment = this.fragment;
        featureListFragment.showFilterMenu(0, this.firstList);
        featureListFragment.showFilterMenu(1, this.secondList);
        ArrayList tvGenres = MovieRequests.tvGenres;
        ArrayList years = new ArrayList();
        int year = LocalDate.now().getYear();
        for (int i = 0; i < 20; i++) {
            int i2 = year - i;
            years.add(new Genre(i2, String.valueOf(i2)));
        }
        years.add(new Genre(90, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(80, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(70, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(60, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(50, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        years.add(new Genre(40, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
        featureListFragment.showFilterMenu(2, years);
        DropDownMenu dropDownMenu = ((FragmentFeatureListBinding) featureListFragment.binding).dropDownMenu;
        List tabTexts = CollectionUtils.asList(new String[]{featureListFragment.getString(R.string.str_genres), featureListFragment.getString(R.string.str_country), featureListFragment.getString(R.string.str_release)});
        ArrayList filterViews = featureListFragment.filterViews;
        if (tabTexts.size() != filterViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        for (int i3 = 0; i3 < tabTexts.size(); i3++) {
            TextView textView = new TextView(dropDownMenu.getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(17);
            textView.setTextSize(0, dropDownMenu.menuTextSize);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            layoutParams.leftMargin = dropDownMenu.dpToPx(5.0f);
            layoutParams.rightMargin = dropDownMenu.dpToPx(5.0f);
            layoutParams.topMargin = dropDownMenu.dpToPx(6.0f);
            layoutParams.bottomMargin = dropDownMenu.dpToPx(6.0f);
            textView.setLayoutParams(layoutParams);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(dropDownMenu.textUnselectedColor);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownMenu.getResources().getDrawable(dropDownMenu.menuUnselectedIcon), null);
            textView.setText((CharSequence) tabTexts.get(i3));
            textView.setPadding(dropDownMenu.dpToPx(5.0f), dropDownMenu.dpToPx(12.0f), dropDownMenu.dpToPx(5.0f), dropDownMenu.dpToPx(12.0f));
            textView.setBackground(dropDownMenu.createTabBackground(true));
            textView.setOnClickListener(new TabClickListener(dropDownMenu, textView, i3, 1));
            ViewGroup viewGroup = dropDownMenu.tabMenuView;
            viewGroup.addView(textView);
            if (i3 < tabTexts.size() - 1) {
                View view = new View(dropDownMenu.getContext());
                view.setLayoutParams(new LinearLayout.LayoutParams(dropDownMenu.dpToPx(0.5f), -1));
                view.setBackgroundColor(dropDownMenu.dividerColor);
                viewGroup.addView(view);
            }
        }
        ViewGroup viewGroup2 = dropDownMenu.containerView;
        viewGroup2.addView(this.headerView, 0);
        View view2 = new View(dropDownMenu.getContext());
        dropDownMenu.maskView = view2;
        view2.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        dropDownMenu.maskView.setBackgroundColor(dropDownMenu.maskColor);
        dropDownMenu.maskView.setOnClickListener(new ViewClickListener(dropDownMenu, 11));
        viewGroup2.addView(dropDownMenu.maskView, 1);
        dropDownMenu.maskView.setVisibility(8);
        if (viewGroup2.getChildAt(2) != null) {
            viewGroup2.removeViewAt(2);
        }
        dropDownMenu.popupMenuViews = new FrameLayout(dropDownMenu.getContext());
        dropDownMenu.popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        dropDownMenu.popupMenuViews.setVisibility(8);
        viewGroup2.addView(dropDownMenu.popupMenuViews, 2);
        for (int i6 = 0; i6 < filterViews.size(); i6++) {
            ((View) filterViews.get(i6)).setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            dropDownMenu.popupMenuViews.addView((View) filterViews.get(i6), i6);
        }
        return Unit.INSTANCE;
    }
}
