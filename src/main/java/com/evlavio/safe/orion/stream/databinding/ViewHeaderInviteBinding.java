/*
 * Holds typed references to the views of the view_header_invite layout. Inflation follows the same
 * steps as the sort dialog binding: inflate without attaching, optionally add to the parent, then
 * bind. bind finds the header ad frame, copy link, disclaimer, invite icon and refer-friend text
 * by id, and uses the root LinearLayout as the copy-link container. If it cannot find a view, it
 * throws a NullPointerException naming the first missing id.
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

import androidx.viewbinding.ViewBindings;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHeaderInviteBinding implements ViewBinding {

    @NonNull
    public final StreamNativeAdView adFrameHeader;

    @NonNull
    public final BLTextView copyLink;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout copyLinkParent;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final ImageView iconInvite;

    @NonNull
    public final TextView referFriend;

    private ViewHeaderInviteBinding(@NonNull LinearLayout rootView, @NonNull StreamNativeAdView adFrameHeader,
                                    @NonNull BLTextView copyLink, @NonNull LinearLayout copyLinkParent,
                                    @NonNull TextView disclaimer, @NonNull ImageView iconInvite,
                                    @NonNull TextView referFriend) {
        this.rootView           = rootView;
        this.adFrameHeader      = adFrameHeader;
        this.copyLink           = copyLink;
        this.copyLinkParent     = copyLinkParent;
        this.disclaimer         = disclaimer;
        this.iconInvite         = iconInvite;
        this.referFriend        = referFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Always the root handed to bind; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ViewHeaderInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeaderInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at inflate time. Attaching is done by addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.view_header_invite, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewHeaderInviteBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so the exception names the view that failed. For
        // example, with copy_link missing, the ad frame lookup passes and id is R.id.copy_link at
        // the break. The disclaimer, icon_invite and refer_friend lookups never run.
        int id;
        missingId: {
            id = R.id.ad_frame_header;
            // findChildViewById returns null when no view under rootView carries the id, and a
            // null leaves the labeled block.
            StreamNativeAdView adFrameHeader = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
            if (adFrameHeader == null) {
                break missingId;
            }

            id = R.id.copy_link;
            BLTextView copyLink = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            // The root layout doubles as the copy-link container.
            LinearLayout copyLinkParent = (LinearLayout) rootView;

            // The root cast above runs only after the ad frame and copy link are found. A root
            // that is not a LinearLayout then fails with a ClassCastException instead of the
            // missing-id error.
            id = R.id.disclaimer;
            TextView disclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.icon_invite;
            ImageView iconInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconInvite == null) {
                break missingId;
            }

            id = R.id.refer_friend;
            TextView referFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referFriend == null) {
                break missingId;
            }

            // copyLinkParent fills both the root slot and the container slot, so the two fields
            // share one view.
            return new ViewHeaderInviteBinding(copyLinkParent, adFrameHeader, copyLink, copyLinkParent, disclaimer,
                    iconInvite, referFriend);
        }
        // Reached only by a break from the labeled block, with id still set to the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
