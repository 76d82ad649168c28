/*
 * Binds the two children of fragment_history to typed fields under a FrameLayout root. Both
 * inflate overloads go through bind, the only caller of the private constructor, so a returned
 * instance always has backTop and recyclerView filled, and a missing child ends in an exception
 * instead.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;

/** Typed view references for the fragment_history layout (a list with its back-to-top button). */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backTop;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView backTop, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backTop = backTop;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true the root is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        // If back_top is absent the block is left at once and recyclerView is never searched, so
        // the error always names the first missing ID in this order.
        missingId: {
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

            return new FragmentHistoryBinding((FrameLayout) rootView, backTop, recyclerView);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message,
        // for example one ending in id/back_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
