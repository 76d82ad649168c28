/*
 * Turns an inflated fragment_welcome_layout tree into its progress row, spinner and logo. inflate
 * inflates detached, adds the view to the parent only when attachToParent is set, and then calls
 * bind. bind resolves layout_progress, loading and logo in that order and stops at the first one
 * that is missing. It then throws a NullPointerException carrying that id's resource name.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;

/** Typed view references for the fragment_welcome_layout layout. */
public final class FragmentWelcomeLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView logo;

    private FragmentWelcomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutProgress, @NonNull ProgressBar loading, @NonNull ImageView logo) {
        this.rootView = rootView;
        this.layoutProgress = layoutProgress;
        this.loading = loading;
        this.logo = logo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand keeps the return value the layout's own
        // root, whatever the flag. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_welcome_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the child that was not
        // found.
        missingId: {
            id = R.id.layout_progress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a FrameLayout. Binding any other root
            // throws ClassCastException.
            return new FragmentWelcomeLayoutBinding((FrameLayout) rootView, layoutProgress, loading, logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
