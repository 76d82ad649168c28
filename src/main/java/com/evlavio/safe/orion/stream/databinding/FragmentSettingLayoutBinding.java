/*
 * Wraps an inflated fragment_setting_layout view tree in a binding whose public final fields point
 * at its views. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind resolves every required id once and throws a NullPointerException naming the
 * first id it cannot find. Only after every id resolves does it build the instance, so each field
 * stays non-null for the binding's life. The title bar is held as a nested LayoutTitleBarBinding
 * rather than a plain view.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.noober.background.view.BLLinearLayout;

/** Typed view references for the fragment_setting_layout layout (the settings rows, the version and the ad frame). */
public final class FragmentSettingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final LinearLayout layoutFeedback;

    @NonNull
    public final BLLinearLayout layoutLanguage;

    @NonNull
    public final BLLinearLayout layoutPrivacy;

    @NonNull
    public final LinearLayout layoutShare;

    /**
     * Nested binding built in bind from the view under R.id.title_bar; the outer lookup only
     * checks that this view exists, and anything beyond that is left to
     * LayoutTitleBarBinding.bind.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed
     * its null check.
     */
    private FragmentSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull StreamNativeAdView adFrame,
                                         @NonNull LinearLayout layoutFeedback, @NonNull BLLinearLayout layoutLanguage,
                                         @NonNull BLLinearLayout layoutPrivacy, @NonNull LinearLayout layoutShare,
                                         @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.layoutFeedback = layoutFeedback;
        this.layoutLanguage = layoutLanguage;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutShare = layoutShare;
        this.titleBar = titleBar;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use it only for layout
        // parameters and return the layout's own root, which bind needs. Attaching is then done by
        // hand, and parent must be non-null when attachToParent is true or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed alphabetical order and stop at the first miss, and breaking out
        // leaves id holding the view that was not found. For example, a layout without
        // layout_feedback passes ad_frame and ends with "Missing required view with ID: " plus
        // that id's full resource name.
        missingId: {
            id = R.id.ad_frame;
            StreamNativeAdView adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.layout_feedback;
            LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }

            id = R.id.layout_language;
            BLLinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguage == null) {
                break missingId;
            }

            id = R.id.layout_privacy;
            BLLinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacy == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding titleBarBinding = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast to LinearLayout
            // here, so a root of another type throws ClassCastException.
            return new FragmentSettingLayoutBinding((LinearLayout) rootView, adFrame, layoutFeedback, layoutLanguage,
                    layoutPrivacy, layoutShare, titleBarBinding, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
