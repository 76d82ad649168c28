/*
 * Holds typed references to the views of the dialog_sort layout so callers need not look them up
 * by hand. Both inflate variants inflate the layout and pass the result to bind. bind finds the ad
 * frame, recycler view and title by id and reuses the root as the tips container. If any child is
 * not found, bind throws a NullPointerException naming that id.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.noober.background.view.BLLinearLayout;
import com.evlavio.safe.orion.stream.R;

public final class DialogSortBinding implements ViewBinding {

    @NonNull
    public final StreamNativeAdView adFrame;

    /**
     * Same object as rootView, since bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final BLLinearLayout llDefaultBrowserTips;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private DialogSortBinding(@NonNull BLLinearLayout rootView, @NonNull StreamNativeAdView adFrame,
                              @NonNull BLLinearLayout llDefaultBrowserTips, @NonNull RecyclerView recyclerView,
                              @NonNull TextView title) {
        this.rootView              = rootView;
        this.adFrame               = adFrame;
        this.llDefaultBrowserTips  = llDefaultBrowserTips;
        this.recyclerView          = recyclerView;
        this.title                 = title;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Set once in the constructor to whatever view bind received, and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the caller must add getRoot()
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so parent only supplies layout params
        // here. Attaching happens next through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_sort, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSortBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so after a break it names the first view not found. For
        // example, if the title is absent, id is R.id.title at the throw.
        int id;
        missingId: {
            id = R.id.ad_frame;
            // findChildViewById returns null when no view under rootView has the id, and each null
            // leaves the labeled block early.
            StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            // The root layout doubles as the default-browser tips container.
            BLLinearLayout llDefaultBrowserTips = (BLLinearLayout) rootView;
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Passes the root, already cast to BLLinearLayout, for both the root and tips slots. A
            // root of any other type would have failed that cast with a ClassCastException before
            // the recycler view lookup.
            return new DialogSortBinding(llDefaultBrowserTips, adFrame, llDefaultBrowserTips, recyclerView, title);
        }
        // Reached only through a break, so the message uses the resource name of the id that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
