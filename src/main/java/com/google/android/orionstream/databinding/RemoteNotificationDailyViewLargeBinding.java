/*
 * View binding for remote_notification_daily_view_large, with a LinearLayout root and body, image
 * and title children. inflate builds the view tree and bind looks up the three children. bind
 * returns a binding only when all three are present; otherwise it throws NullPointerException
 * naming the first one missing.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteNotificationDailyViewLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private RemoteNotificationDailyViewLargeBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView body, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.image = image;
        this.title = title;
    }


    @NonNull
    public static RemoteNotificationDailyViewLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static RemoteNotificationDailyViewLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params, since attaching is done below. attachToParent
        // true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.remote_notification_daily_view_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static RemoteNotificationDailyViewLargeBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run body, then image, then title. For example, if body and image exist but title
        // is missing, id is R.id.title when the break reaches the throw.
        missingId:
        {
            id = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast expects the layout's top view to be a LinearLayout; any other type
            // throws ClassCastException.
            return new RemoteNotificationDailyViewLargeBinding((LinearLayout) rootView, body, image,
                    title);
        }
        String missingId =
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
