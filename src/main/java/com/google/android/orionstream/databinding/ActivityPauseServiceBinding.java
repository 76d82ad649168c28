/*
 * View binding for activity_pause_service, whose root FrameLayout is itself the menuFrame view, so
 * bind does no child lookup and only casts. inflate builds the layout and hands the root to bind.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPauseServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout menuFrame;

    private ActivityPauseServiceBinding(@NonNull FrameLayout rootView,
                                        @NonNull FrameLayout menuFrame) {
        this.rootView = rootView;
        this.menuFrame = menuFrame;
    }


    @NonNull
    public static ActivityPauseServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityPauseServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so the inflater uses parent only for layout
        // params. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_pause_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityPauseServiceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        }

        // menuFrame and rootView are the same object. A root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout view = (FrameLayout) rootView;
        return new ActivityPauseServiceBinding((FrameLayout) rootView, view);
    }
}
