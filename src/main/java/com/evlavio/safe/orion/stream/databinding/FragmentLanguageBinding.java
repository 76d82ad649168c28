/*
 * Holds typed references to the fragment_language views: a StreamNativeAdView, the done TextView
 * and a RecyclerView inside a LinearLayout root. Callers either inflate or bind, and both paths
 * end in bind, which checks each child in turn and builds the object only when all are present, so
 * the fields need no null checks.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;
import com.google.android.orionstream.ad.template.StreamNativeAdView;

/** Typed view references for the fragment_language layout. */
public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final TextView done;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull StreamNativeAdView adFrame, @NonNull TextView done, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.done = done;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so the only attaching is the addView below; parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Checks ad_frame, then done, then recyclerView; the first failure skips the remaining
        // lookups and the return, carrying its ID to the throw below.
        missingId: {
            id = R.id.ad_frame;
            StreamNativeAdView adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the bound root has
            // another type, even when every child is present.
            return new FragmentLanguageBinding((LinearLayout) rootView, adFrame, done, recyclerView);
        }
        // The message gives the resource name for id, for example one ending in id/done when that
        // TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
