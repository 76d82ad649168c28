/*
 * View binding for section_footer: bind finds the StreamNativeAdView adFrame and the BLButton
 * footerMore below the root, and exposes the LinearLayout root a second time as tabTrending.
 * inflate creates the view tree and delegates to bind. bind throws NullPointerException naming the
 * first child that is missing.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.appevents.OooOOO_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.orionstream.R;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.noober.background.view.BLButton;

import androidx.viewbinding.ViewBinding;

public final class SectionFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final BLButton footerMore;

    @NonNull
    public final LinearLayout tabTrending;

    private SectionFooterBinding(@NonNull LinearLayout rootView,
                                 @NonNull StreamNativeAdView adFrame, @NonNull BLButton footerMore,
                                 @NonNull LinearLayout tabTrending) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.footerMore = footerMore;
        this.tabTrending = tabTrending;
    }


    @NonNull
    public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for the root's layout params. Attaching is done below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.section_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static SectionFooterBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.ad_frame;
            StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            // This lookup is reached only when adFrame was found, so a missing footerMore leaves
            // id as R.id.footer_more for the message.
            id = R.id.footer_more;
            BLButton footerMore = (BLButton) ViewBindings.findChildViewById(rootView, id);
            if (footerMore == null) {
                break missingId;
            }

            // tabTrending needs no lookup because it is the root itself, so it cannot be missing
            // and is not checked.
            LinearLayout tabTrending = (LinearLayout) rootView;
            return new SectionFooterBinding((LinearLayout) rootView, adFrame, footerMore,
                    tabTrending);
        }
        String missingId =
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
