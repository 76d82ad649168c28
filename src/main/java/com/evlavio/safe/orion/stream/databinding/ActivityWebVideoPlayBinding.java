/*
 * Holds the two FrameLayout children of activity_web_video_play, found by ID, so callers reach
 * them without searching the tree themselves. Both inflate overloads build the view tree and hand
 * its root to bind, which is the only caller of the private constructor, so every instance has all
 * its fields set and non-null. Callers either inflate fresh views or bind a root that is already
 * inflated.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;

/**
 * Typed view references for the activity_web_video_play layout: the frame that takes the web page's
 * full-screen video view and the frame above it for ads.
 */
public final class ActivityWebVideoPlayBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adParent;

    @NonNull
    public final FrameLayout videoFullView;

    private ActivityWebVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adParent,
                                        @NonNull FrameLayout videoFullView) {
        this.rootView      = rootView;
        this.adParent      = adParent;
        this.videoFullView = videoFullView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, while parent still supplies layout
        // params; attaching happens just below, so parent must be non-null whenever attachToParent
        // is true, or addView throws.
        View view = inflater.inflate(R.layout.activity_web_video_play, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityWebVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_parent;
            FrameLayout adParent = ViewBindings.findChildViewById(rootView, id);
            if (adParent == null) {
                break missingId;
            }

            id = R.id.video_full_view;
            FrameLayout videoFullView = ViewBindings.findChildViewById(rootView, id);
            if (videoFullView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; any other root type throws
            // ClassCastException even when both children are found.
            return new ActivityWebVideoPlayBinding((FrameLayout) rootView, adParent, videoFullView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
