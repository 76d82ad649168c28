/*
 * Turns an inflated layout_title_bar tree into its title text and left icon. bind is the entry
 * point both for inflate and for screens that include the bar, such as
 * FragmentWebviewLayoutBinding. It resolves head_title and then icon_left, and fails with the
 * resource name of the first id that is missing. The root must be a LinearLayout.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;

/**
 * Typed view references for the layout_title_bar layout (the title bar that screens include as titleBar).
 */
public final class LayoutTitleBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final ImageView iconLeft;

    private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView headTitle,
                                  @NonNull ImageView iconLeft) {
        this.rootView  = rootView;
        this.headTitle = headTitle;
        this.iconLeft  = iconLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards only when requested, so bind always
        // receives the bar's own root.
        View view = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor, and id is left pointing at the lookup
        // that failed.
        missingId: {
            id = R.id.head_title;
            TextView headTitle = ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.icon_left;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            // An included bar whose root is not a LinearLayout fails at this cast with
            // ClassCastException rather than with the missing-id message.
            return new LayoutTitleBarBinding((LinearLayout) rootView, headTitle, iconLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
