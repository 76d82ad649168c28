/*
 * Holds typed references to the views of the gnt_tiny_template layout, whose content inflate adds
 * straight into a caller-supplied parent. bind checks eleven child ids in a fixed order and stops
 * at the first one not found, throwing a NullPointerException that names it. Only when all eleven
 * are present does it build the binding. Because inflate binds the parent itself, getRoot returns
 * that parent rather than a view created by the inflater.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.evlavio.safe.orion.stream.R;


public final class GntTinyTemplateBinding implements ViewBinding {

    @NonNull
    public final TextView adNotificationView;

    @NonNull
    public final TextView adPrice;


    @NonNull
    public final BLConstraintLayout background;

    @NonNull
    public final LinearLayout content;


    @NonNull
    public final BLButton cta;


    @NonNull
    public final LinearLayout headline;

    @NonNull
    public final ImageView icon;

    /**
     * Found by id like the other fields, so it is a view under the root, not the root itself.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final TextView primary;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final TextView secondary;


    private GntTinyTemplateBinding(@NonNull View rootView, @NonNull TextView adNotificationView,
                                   @NonNull TextView adPrice, @NonNull BLConstraintLayout background,
                                   @NonNull LinearLayout content, @NonNull BLButton cta,
                                   @NonNull LinearLayout headline, @NonNull ImageView icon,
                                   @NonNull NativeAdView nativeAdView, @NonNull TextView primary,
                                   @NonNull LinearLayout rowTwo, @NonNull TextView secondary) {
        this.rootView          = rootView;
        this.adNotificationView = adNotificationView;
        this.adPrice           = adPrice;

        this.background        = background;
        this.content           = content;

        this.cta               = cta;

        this.headline          = headline;
        this.icon              = icon;
        this.nativeAdView      = nativeAdView;
        this.primary           = primary;
        this.rowTwo            = rowTwo;
        this.secondary         = secondary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The view passed to bind; when the binding comes from inflate, this is the caller's parent
     * group.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public static GntTinyTemplateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception names the failing view. For
        // example, if cta is missing, the four earlier lookups succeed and id is R.id.cta at the
        // break. The six later ids are never checked.
        int id;
        missingId: {
            id = R.id.ad_notification_view;
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the id. Each null jumps past the return to the throw.
            TextView adNotificationView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.background;
            BLConstraintLayout background = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cta;
            BLButton cta = (BLButton) ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.headline;
            LinearLayout headline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.primary;
            TextView primary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.row_two;
            LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.secondary;
            TextView secondary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            // Runs only once all eleven lookups have returned non-null views, which the
            // constructor stores without further checks.
            return new GntTinyTemplateBinding(rootView, adNotificationView, adPrice,
                    background, content, cta, headline, icon, nativeAdView, primary, rowTwo,
                    secondary);
        }
        // Only reachable by a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GntTinyTemplateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Enforces the non-null parent at runtime, so a null parent fails here before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated content to parent,
        // so the views end up inside it.
        inflater.inflate(R.layout.gnt_tiny_template, parent);
        // Binds the parent rather than the inflated view. Lookups therefore search everything
        // under parent, and getRoot returns parent.
        return bind(parent);
    }
}
