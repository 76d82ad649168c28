/*
 * View binding for the activity_main layout: inflate turns the layout into views, and bind looks
 * up the single child main_host_fragment, keeping it and the ConstraintLayout root as final
 * fields. Both inflate overloads end in bind, so a layout without that child fails when the
 * binding is created rather than on later use.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.OooOOO_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.orionstream.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout mainHostFragment;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull FrameLayout mainHostFragment) {
        this.rootView = rootView;
        this.mainHostFragment = mainHostFragment;
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root. Attaching is
        // done separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, with id still
        // holding the view id that was not found.
        missingId:
        {
            id = R.id.main_host_fragment;
            FrameLayout mainHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (mainHostFragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, mainHostFragment);
        }
        String missingId =
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
