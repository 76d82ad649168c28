/*
 * Binds the views of the fragment_intro layout, a StreamNativeAdView, a Banner held as gallery and
 * the description and next TextViews, under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, and bind resolves each ID before it runs the private constructor, so
 * the four public fields are final and never null. Any missing child stops binding with an
 * exception that names its ID.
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
import com.youth.banner.Banner;

/** Typed view references for the fragment_intro layout. */
public final class FragmentIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final TextView description;

    @NonNull
    public final Banner gallery;

    @NonNull
    public final TextView next;

    private FragmentIntroBinding(@NonNull LinearLayout rootView, @NonNull StreamNativeAdView adFrame, @NonNull TextView description, @NonNull Banner gallery, @NonNull TextView next) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.description = description;
        this.gallery = gallery;
        this.next = next;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so attaching depends only on attachToParent; true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null leaves the block early, and the statements after the block
        // run only when some view is missing, with id holding that view's ID. If ad_frame and next
        // are both absent, only ad_frame is reported.
        missingId: {
            id = R.id.ad_frame;
            StreamNativeAdView adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.gallery;
            Banner gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentIntroBinding((LinearLayout) rootView, adFrame, description, gallery, next);
        }
        // Maps the ID to its resource name, such as one ending in id/gallery, for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
