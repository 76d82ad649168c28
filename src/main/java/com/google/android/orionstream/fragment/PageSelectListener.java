/*
 * Page-change callback shared by three hosts, with type choosing how the host is cast and handled.
 * In every case the host's ViewPager moves to the selected position with smooth scrolling. For
 * type 0 the host is a MineFragment, and the listener then looks at the child fragment now shown.
 * It hides the delete icon when that child's list exists and is empty, and shows it otherwise. For
 * type 1 the host is a HomeFragment, and for any other value a HomeSectionsFragment; both use
 * FragmentHomeBinding and only move the pager. Each branch reads binding, so the host's view must
 * exist when a page is selected.
 */
package com.google.android.orionstream.fragment;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.stream.DataAdapter;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.fragment.stream.WatchlistFragment;
import com.google.android.orionstream.fragment.stream.WatchHistoryFragment;
import com.google.android.orionstream.fragment.stream.HomeFragment;
import com.google.android.orionstream.fragment.stream.HomeSectionsFragment;
import com.evlavio.safe.orion.stream.databinding.FragmentHomeBinding;
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding;

import java.util.List;

import views.ViewUtils;

import checks.Checks;

import pager.OnPageSelectedListener;

public final class PageSelectListener implements OnPageSelectedListener {

    /**
     * 0 selects MineFragment handling, 1 HomeFragment, and any other value HomeSectionsFragment.
     */
    public final int type;

    public final BindingFragment host;

    public PageSelectListener(BindingFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    public final void onPageSelected(int position) {
        int i2 = this.type;
        // Starts true and is cleared unless the list is present and empty, so the icon is hidden
        // only for a real empty list.
        boolean listEmpty = true;
        BindingFragment bindingFragment = this.host;
        switch (i2) {
            case 0:
                MineFragment mineFragment = (MineFragment) bindingFragment;
                Object obj = mineFragment.binding;
                Checks.checkNotNull(obj);
                ((FragmentMineBinding) obj).viewPager.setCurrentItem(position, true);
                Fragment fragment = mineFragment.getCurrentFragment();
                if (fragment instanceof WatchlistFragment) {
                    DataAdapter adapter = ((WatchlistFragment) fragment).adapter;
                    List list;
                    // Each test can clear the flag, for example a null adapter, null items or
                    // three items; only zero items keep it true.
                    if (adapter == null || (list = adapter.getItems()) == null || !list.isEmpty()) {
                        listEmpty = false;
                    }
                    // With an empty list there is nothing to delete, so the icon is hidden and the
                    // method returns.
                    if (listEmpty) {
                        Object obj2 = mineFragment.binding;
                        Checks.checkNotNull(obj2);
                        ImageView delete = ((FragmentMineBinding) obj2).delete;
                        Checks.checkNotNullExpressionValue(delete, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        ViewUtils.hide(delete);
                        return;
                    }
                    Object obj3 = mineFragment.binding;
                    Checks.checkNotNull(obj3);
                    ImageView delete2 = ((FragmentMineBinding) obj3).delete;
                    Checks.checkNotNullExpressionValue(delete2, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    // An adapter that is missing, or one that has items, leaves the icon visible.
                    ViewUtils.show(delete2);
                    return;
                } else if (fragment instanceof WatchHistoryFragment) {
                    DataAdapter adapter2 = ((WatchHistoryFragment) fragment).adapter;
                    List list2;
                    // Same rule as for the watchlist: only a non-null, empty item list keeps the
                    // flag true.
                    if (adapter2 == null || (list2 = adapter2.getItems()) == null || !list2.isEmpty()) {
                        listEmpty = false;
                    }
                    if (listEmpty) {
                        Object obj4 = mineFragment.binding;
                        Checks.checkNotNull(obj4);
                        ImageView delete3 = ((FragmentMineBinding) obj4).delete;
                        Checks.checkNotNullExpressionValue(delete3, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        ViewUtils.hide(delete3);
                        return;
                    }
                    Object obj5 = mineFragment.binding;
                    Checks.checkNotNull(obj5);
                    ImageView delete4 = ((FragmentMineBinding) obj5).delete;
                    Checks.checkNotNullExpressionValue(delete4, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    ViewUtils.show(delete4);
                    return;
                } else {
                    return;
                }
            case 1:
                // The home host only moves its pager and does not touch any icon.
                Object obj6 = ((HomeFragment) bindingFragment).binding;
                Checks.checkNotNull(obj6);
                ((FragmentHomeBinding) obj6).viewPager.setCurrentItem(position, true);
                return;
            default:
                // Any type other than 0 and 1 ends here, so the host must be a
                // HomeSectionsFragment or the cast throws.
                Object obj7 = ((HomeSectionsFragment) bindingFragment).binding;
                Checks.checkNotNull(obj7);
                ((FragmentHomeBinding) obj7).viewPager.setCurrentItem(position, true);
                return;
        }
    }
}
