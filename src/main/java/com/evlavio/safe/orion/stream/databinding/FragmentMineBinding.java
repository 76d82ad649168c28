/*
 * Gives typed access to the five children of fragment_mine: an ad_banner FrameLayout, delete and
 * setting ImageViews, a SlidingTabLayout and a CustomViewPager, all under a LinearLayout root.
 * inflate builds the views and hands the root to bind, and bind finds each child by ID in a fixed
 * order, calling the private constructor only when all five exist. An instance therefore never
 * holds a null field, and it keeps no state beyond these references.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;
import com.google.lib_common.widget.CustomViewPager;
import com.google.lib_common.widget.tablayout.SlidingTabLayout;

/** Typed view references for the fragment_mine layout (the Mine tab: its list tabs, delete and settings buttons). */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CustomViewPager viewPager;

    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner, @NonNull ImageView delete,
                                @NonNull ImageView setting, @NonNull SlidingTabLayout tabLayout, @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.delete = delete;
        this.setting = setting;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation; parent only supplies layout params, and when
        // attachToParent is true it must be non-null because addView follows.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: ad_banner, delete, setting, tabLayout, viewPager. Example: if setting
        // and viewPager are both missing, the first two lookups succeed, setting returns null, the
        // block exits with id equal to R.id.setting, and viewPager is never searched.
        missingId: {
            id = R.id.ad_banner;
            FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached with all five views non-null; a root that is not a LinearLayout fails
            // this cast.
            return new FragmentMineBinding((LinearLayout) rootView, adBanner, delete, setting, tabLayout, viewPager);
        }
        // The thrown message ends with the resource name of that first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
