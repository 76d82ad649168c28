/*
 * Wraps the views of the activity_live_play layout in typed final fields. The inflate overloads
 * build the view tree, optionally add it to a parent, and then hand the root to bind. bind looks
 * up the seven child views by id and passes them to the private constructor, which sets every
 * field once. A binding object therefore exists only when all seven views were found, and getRoot
 * returns the root that was passed to bind.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.google.android.orionstream.player.LiveVideoPlayer;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLivePlayBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to ConstraintLayout; getRoot exposes it as the binding's
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final StreamNativeAdView adFrame;


    @NonNull
    public final ImageView ivLike;


    @NonNull
    public final TextView rate;


    @NonNull
    public final NestedScrollView scrollView;


    @NonNull
    public final TextView streamName;


    @NonNull
    public final TextView streamYear;


    @NonNull
    public final LiveVideoPlayer videoPlayer;


    /**
     * Private, so instances come only from bind, directly or through inflate, where each argument
     * has already been checked for null.
     */
    private ActivityLivePlayBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull StreamNativeAdView adFrame,
                                    @NonNull ImageView ivLike,
                                    @NonNull TextView rate,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull TextView streamName,
                                    @NonNull TextView streamYear,
                                    @NonNull LiveVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.ivLike = ivLike;
        this.rate = rate;
        this.scrollView = scrollView;
        this.streamName = streamName;
        this.streamYear = streamYear;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The layout root is inflated with no parent, so nothing
        // adds it to a view tree.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, and adds the root by hand only when asked. The
        // parent is still passed so its LayoutParams apply to the root. When attachToParent is
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_live_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw if the inflated layout lacks any of the required ids.
        return bind(root);
    }


    /**
     * view must be the root of activity_live_play, since it is cast to ConstraintLayout. A null
     * result from ViewBindings.findChildViewById counts as missing. Each lookup runs only if the previous one
     * succeeded, and id holds the one just tried, so the exception names the first missing view.
     */
    @NonNull
    public static ActivityLivePlayBinding bind(@NonNull View view) {
        // Declared outside the nested checks so the throw after them can report which lookup
        // failed.
        int id;
        id = R.id.ad_frame;
        StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(view, id);
        if (adFrame != null) {
            id = R.id.iv_like;
            ImageView ivLike = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLike != null) {
                id = R.id.rate;
                TextView rate = (TextView) ViewBindings.findChildViewById(view, id);
                if (rate != null) {
                    id = R.id.scrollView;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (scrollView != null) {
                        id = R.id.stream_name;
                        TextView streamName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (streamName != null) {
                            id = R.id.stream_year;
                            TextView streamYear = (TextView) ViewBindings.findChildViewById(view, id);
                            if (streamYear != null) {
                                id = R.id.videoPlayer;
                                LiveVideoPlayer videoPlayer = (LiveVideoPlayer) ViewBindings.findChildViewById(view, id);
                                if (videoPlayer != null) {
                                    return new ActivityLivePlayBinding((ConstraintLayout) view,
                                            adFrame,
                                            ivLike,
                                            rate,
                                            scrollView,
                                            streamName,
                                            streamYear,
                                            videoPlayer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the failing id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
