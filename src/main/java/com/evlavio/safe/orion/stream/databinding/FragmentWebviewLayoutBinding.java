/*
 * Turns an inflated fragment_webview_layout tree into typed fields. inflate always inflates
 * without attaching, adds the view to the parent only when asked, and then hands it to bind. bind
 * looks up each required child by id and wraps the included bar in its own LayoutTitleBarBinding.
 * The root is cast to LinearLayout, so the layout's top view must be one.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;

/**
 * Typed view references for the fragment_webview_layout layout: the included title bar and the frame
 * that holds the page's WebView.
 */
public final class FragmentWebviewLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameHolder;

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    private FragmentWebviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameHolder,
                                         @NonNull LayoutTitleBarBinding titleBar) {
        this.rootView    = rootView;
        this.frameHolder = frameHolder;
        this.titleBar    = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached, and the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the inflated view itself is returned and not the parent.
        // When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentWebviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the shared error path while id still holds the id it
        // was looking for. For example, a missing title_bar is reported as title_bar, not
        // frame_holder.
        missingId: {
            id = R.id.frame_holder;
            FrameLayout frameHolder = ViewBindings.findChildViewById(rootView, id);
            if (frameHolder == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The included bar's own children are checked here too, so a bar missing head_title or
            // icon_left also throws.
            LayoutTitleBarBinding titleBarBinding = LayoutTitleBarBinding.bind(titleBar);

            return new FragmentWebviewLayoutBinding((LinearLayout) rootView, frameHolder, titleBarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
