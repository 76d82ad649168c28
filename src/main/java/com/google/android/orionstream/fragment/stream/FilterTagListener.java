package com.google.android.orionstream.fragment.stream;

import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.Country;
import com.google.android.orionstream.bean.Genre;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.evlavio.safe.orion.stream.databinding.FragmentFeatureListBinding;

import app.analytics2.AdRevenueTracker;

import java.util.ArrayList;
import java.util.Iterator;

import callback.Callback;

import kotlin.Unit;

import text.StringUtils;

public final class FilterTagListener implements Callback {
    // 0 applies the selected tags, 1 clears the filter
    public final int classId;
    public final int filterIndex;
    public final FeatureListFragment fragment;
    public final TagFlowLayout layout;

    public FilterTagListener(int i, FeatureListFragment featureListFragment, TagFlowLayout tagFlowLayout) {
        this.classId = 0;
        this.filterIndex = i;
        this.fragment = featureListFragment;
        this.layout = tagFlowLayout;
    }

    public FilterTagListener(TagFlowLayout tagFlowLayout, int i, FeatureListFragment featureListFragment) {
        this.classId = 1;
        this.layout = tagFlowLayout;
        this.filterIndex = i;
        this.fragment = featureListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                TagFlowLayout tagFlowLayout = this.layout;
                FeatureListFragment featureListFragment = this.fragment;
                int i2 = this.filterIndex;
                // the filter before this choice: a filter dropped to nothing loads the whole list again
                String previous = featureListFragment.genreIds + featureListFragment.releaseYear + featureListFragment.originCountry;
                if (i2 == 0) {
                    featureListFragment.genreIds = "";
                    Iterator it = tagFlowLayout.getSelectedList().iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        StringBuilder sb = new StringBuilder();
                        sb.append(featureListFragment.genreIds);
                        Object item = tagFlowLayout.getAdapter().items.get(intValue);
                        sb.append(((Genre) item).getId());
                        sb.append('|');
                        featureListFragment.genreIds = sb.toString();
                    }
                } else if (i2 != 1) {
                    if (i2 == 2) {
                        featureListFragment.releaseYear = "";
                        Iterator it2 = tagFlowLayout.getSelectedList().iterator();
                        while (it2.hasNext()) {
                            int intValue2 = ((Number) it2.next()).intValue();
                            StringBuilder sb = new StringBuilder();
                            sb.append(featureListFragment.releaseYear);
                            Object item = tagFlowLayout.getAdapter().items.get(intValue2);
                            sb.append(((Genre) item).getId());
                            sb.append('|');
                            featureListFragment.releaseYear = sb.toString();
                        }
                    }
                } else {
                    featureListFragment.originCountry = "";
                    Iterator it3 = tagFlowLayout.getSelectedList().iterator();
                    while (it3.hasNext()) {
                        int intValue3 = ((Number) it3.next()).intValue();
                        StringBuilder sb = new StringBuilder();
                        sb.append(featureListFragment.originCountry);
                        Object item = tagFlowLayout.getAdapter().items.get(intValue3);
                        sb.append(((Country) item).getIso_3166_1());
                        sb.append('|');
                        featureListFragment.originCountry = sb.toString();
                    }
                }
                ArrayList loggers = AdRevenueTracker.loggers;
                AdRevenueTracker.logEventToAll(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                UserRole.INSTANCE.addUserActivity();
                if (StringUtils.endsWith(featureListFragment.releaseYear, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                    String substring = androidx.activity.TextCut.dropLast(featureListFragment.releaseYear, 1, 0);
                    featureListFragment.releaseYear = substring;
                }
                if (StringUtils.endsWith(featureListFragment.genreIds, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                    String substring2 = androidx.activity.TextCut.dropLast(featureListFragment.genreIds, 1, 0);
                    featureListFragment.genreIds = substring2;
                }
                if (StringUtils.endsWith(featureListFragment.originCountry, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                    String substring3 = androidx.activity.TextCut.dropLast(featureListFragment.originCountry, 1, 0);
                    featureListFragment.originCountry = substring3;
                }
                com.adcolony.sdk.DiscoverFilter filter = new com.adcolony.sdk.DiscoverFilter(featureListFragment.genreIds, featureListFragment.releaseYear, featureListFragment.originCountry, 2);
                int i3 = filter.releaseYear.length() == 0 ? 1 : 0;
                int i4 = filter.genres.length() == 0 ? 1 : 0;
                int i5 = filter.originCountry.length() == 0 ? 1 : 0;
                if (i3 == 0 || i4 == 0 || i5 == 0 || !previous.isEmpty()) {
                    featureListFragment.currentPage = 1;
                    featureListFragment.items.clear();
                    featureListFragment.loadPage(featureListFragment.currentPage, false, true);
                }
                ((FragmentFeatureListBinding) featureListFragment.binding).dropDownMenu.closeMenu();
                return Unit.INSTANCE;
            default:
                TagFlowLayout tagFlowLayout2 = this.layout;
                tagFlowLayout2.selectedPositions.clear();
                tagFlowLayout2.tagAdapter.notifyDataChanged();
                FeatureListFragment featureListFragment2 = this.fragment;
                int i6 = this.filterIndex;
                if (i6 == 0) {
                    featureListFragment2.genreIds = "";
                } else if (i6 != 1) {
                    if (i6 == 2) {
                        featureListFragment2.releaseYear = "";
                    }
                } else {
                    featureListFragment2.originCountry = "";
                }
                featureListFragment2.currentPage = 1;
                featureListFragment2.items.clear();
                featureListFragment2.loadPage(featureListFragment2.currentPage, false, true);
                ((FragmentFeatureListBinding) featureListFragment2.binding).dropDownMenu.closeMenu();
                return Unit.INSTANCE;
        }
    }
}
