/*
 * Handles taps in one of the fragment's filter popups, writing the chosen filter into
 * FeatureListFragment and reloading its list. In apply mode it rebuilds the string for the popup's
 * filterIndex from the TagFlowLayout's selected positions. It then logs an event, trims the
 * strings, and reloads page 1 unless the filter was empty both before and after. In clear mode it
 * drops the layout's selection, empties the field for filterIndex and reloads page 1. Both modes
 * end by closing the fragment's DropDownMenu. The fields genreIds, originCountry and releaseYear
 * live on the fragment and are combined here into a DiscoverFilter.
 */
package com.google.android.orionstream.fragment.stream;

import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.Country;
import com.google.android.orionstream.bean.Genre;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.evlavio.safe.orion.stream.databinding.FragmentFeatureListBinding;

import app.analytics2.AdRevenueTracker;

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

    /**
     * Apply-mode constructor; only the parameter order tells it apart from the clear-mode one
     * below.
     */
    public FilterTagListener(int filterIndex, FeatureListFragment fragment, TagFlowLayout layout) {
        this.classId = 0;
        this.filterIndex = filterIndex;
        this.fragment = fragment;
        this.layout = layout;
    }

    public FilterTagListener(TagFlowLayout layout, int filterIndex, FeatureListFragment fragment) {
        this.classId = 1;
        this.layout = layout;
        this.filterIndex = filterIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                TagFlowLayout tagFlowLayout = this.layout;
                FeatureListFragment featureListFragment = this.fragment;
                int filterIndex = this.filterIndex;
                // the filter before this choice: a filter dropped to nothing loads the whole list again
                String previous = featureListFragment.genreIds + featureListFragment.releaseYear + featureListFragment.originCountry;
                // filterIndex picks the field: 0 genres, 1 countries, 2 release years; any other
                // value changes no field but still reaches the reload check and closes the menu.
                if (filterIndex == 0) {
                    featureListFragment.genreIds = "";
                    // Each selected position is looked up in the adapter's items and its id is
                    // appended with a trailing '|', so ids 28 and 12 give "28|12|". With no
                    // selection the field stays empty.
                    Iterator it = tagFlowLayout.getSelectedList().iterator();
                    while (it.hasNext()) {
                        int position = ((Number) it.next()).intValue();
                        StringBuilder sb = new StringBuilder();
                        sb.append(featureListFragment.genreIds);
                        Object item = tagFlowLayout.getAdapter().items.get(position);
                        sb.append(((Genre) item).getId());
                        sb.append('|');
                        featureListFragment.genreIds = sb.toString();
                    }
                } else if (filterIndex != 1) {
                    if (filterIndex == 2) {
                        featureListFragment.releaseYear = "";
                        Iterator it2 = tagFlowLayout.getSelectedList().iterator();
                        while (it2.hasNext()) {
                            // Year items are Genre objects whose id is the year or decade number,
                            // so choosing year Y and decade 90 appends "Y|" and "90|" in the order
                            // getSelectedList returns them.
                            int position = ((Number) it2.next()).intValue();
                            StringBuilder sb = new StringBuilder();
                            sb.append(featureListFragment.releaseYear);
                            Object item = tagFlowLayout.getAdapter().items.get(position);
                            sb.append(((Genre) item).getId());
                            sb.append('|');
                            featureListFragment.releaseYear = sb.toString();
                        }
                    }
                } else {
                    featureListFragment.originCountry = "";
                    Iterator it3 = tagFlowLayout.getSelectedList().iterator();
                    while (it3.hasNext()) {
                        int position = ((Number) it3.next()).intValue();
                        StringBuilder sb = new StringBuilder();
                        sb.append(featureListFragment.originCountry);
                        Object item = tagFlowLayout.getAdapter().items.get(position);
                        // Countries contribute their ISO 3166-1 code instead of a numeric id.
                        sb.append(((Country) item).getIso_3166_1());
                        sb.append('|');
                        featureListFragment.originCountry = sb.toString();
                    }
                }
                // An analytics event and a user-activity count are recorded on every apply,
                // whether or not the filter changed.
                AdRevenueTracker.logEventToAll(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                UserRole.INSTANCE.addUserActivity();
                // All three fields are checked against the same helper-made suffix, not just the
                // one edited; a match shortens the field with dropLast using a count of 1.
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
                // The three strings are bundled into a DiscoverFilter, and the emptiness checks
                // below read the lengths back from it.
                com.adcolony.sdk.DiscoverFilter filter = new com.adcolony.sdk.DiscoverFilter(featureListFragment.genreIds, featureListFragment.releaseYear, featureListFragment.originCountry, 2);
                int noYear = filter.releaseYear.length() == 0 ? 1 : 0;
                int noGenres = filter.genres.length() == 0 ? 1 : 0;
                int noCountry = filter.originCountry.length() == 0 ? 1 : 0;
                // The list reloads when any field is non-empty now or the combined string was
                // non-empty before. Only a choice that starts empty and stays empty skips the
                // reload, keeping the current items and page.
                if (noYear == 0 || noGenres == 0 || noCountry == 0 || !previous.isEmpty()) {
                    // Page 1 is set and items cleared before loadPage, so results from the old
                    // filter are not kept alongside the new ones.
                    featureListFragment.currentPage = 1;
                    featureListFragment.items.clear();
                    featureListFragment.loadPage(featureListFragment.currentPage, false, true);
                }
                ((FragmentFeatureListBinding) featureListFragment.binding).dropDownMenu.closeMenu();
                return Unit.INSTANCE;
            default:
                // Clearing the positions and notifying the adapter shows every tag as unselected.
                layout.selectedPositions.clear();
                layout.tagAdapter.notifyDataChanged();
                int clearedIndex = this.filterIndex;
                // Same index mapping as apply mode: 0 genres, 1 countries, 2 years, other values
                // touch no field.
                if (clearedIndex == 0) {
                    fragment.genreIds = "";
                } else if (clearedIndex != 1) {
                    if (clearedIndex == 2) {
                        fragment.releaseYear = "";
                    }
                } else {
                    fragment.originCountry = "";
                }
                // Unlike apply mode, this reload is unconditional, even when the field was already
                // empty.
                fragment.currentPage = 1;
                fragment.items.clear();
                fragment.loadPage(fragment.currentPage, false, true);
                ((FragmentFeatureListBinding) fragment.binding).dropDownMenu.closeMenu();
                return Unit.INSTANCE;
        }
    }
}
