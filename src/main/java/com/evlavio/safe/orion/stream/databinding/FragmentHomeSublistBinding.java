/*
 * Collects the five children of fragment_home_sublist, an ad_banner FrameLayout, back and title
 * TextViews, a back_top ImageView and a RecyclerView, under a LinearLayout root. Inflating and
 * binding are split: inflate only creates the tree and may attach it, while bind searches it by ID
 * and fills the final fields through the private constructor. A binding either has every view or
 * is never created.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;

/** Typed view references for the fragment_home_sublist layout. */
public final class FragmentHomeSublistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final TextView back;

    @NonNull
    public final ImageView backTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private FragmentHomeSublistBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner, @NonNull TextView back, @NonNull ImageView backTop, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.back = back;
        this.backTop = backTop;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeSublistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params and addView below does
        // the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_sublist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeSublistBinding bind(@NonNull View rootView) {
        int id;
        // Search order is ad_banner, back, back_top, recyclerView, title. Example: with only title
        // missing, four lookups succeed, the fifth returns null, the break leaves id equal to
        // R.id.title, and the message names that entry.
        missingId: {
            id = R.id.ad_banner;
            FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // This uses R.id.back_top, the same ID fragment_history uses, not the backTop ID of
            // fragment_feature_list.
            id = R.id.back_top;
            ImageView backTop = ViewBindings.findChildViewById(rootView, id);
            if (backTop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached after all five lookups returned non-null; the LinearLayout cast fails
            // if the root has another type.
            return new FragmentHomeSublistBinding((LinearLayout) rootView, adBanner, back, backTop, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
