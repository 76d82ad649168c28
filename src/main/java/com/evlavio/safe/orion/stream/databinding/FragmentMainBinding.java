/*
 * Wraps the BottomNavigationView bnve and the ViewPager contentHolderViewPager of fragment_main
 * beneath a LinearLayout root. inflate creates the tree and passes it to bind, the only path to
 * the private constructor, which stores the views it found in final non-null fields.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evlavio.safe.orion.stream.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Typed view references for the fragment_main layout. */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bnve;

    @NonNull
    public final ViewPager contentHolderViewPager;

    private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bnve, @NonNull ViewPager contentHolderViewPager) {
        this.rootView = rootView;
        this.bnve = bnve;
        this.contentHolderViewPager = contentHolderViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attachToParent decides whether the root is then added to
        // parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // bnve is searched first and content_holder_view_pager second; if bnve is missing the
        // ViewPager is never looked up and the error names bnve.
        missingId: {
            id = R.id.bnve;
            BottomNavigationView bnve = ViewBindings.findChildViewById(rootView, id);
            if (bnve == null) {
                break missingId;
            }

            id = R.id.content_holder_view_pager;
            ViewPager contentHolderViewPager = ViewBindings.findChildViewById(rootView, id);
            if (contentHolderViewPager == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast needs the root to be a
            // LinearLayout.
            return new FragmentMainBinding((LinearLayout) rootView, bnve, contentHolderViewPager);
        }
        // Resource name of the first missing ID, used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
