/*
 * View binding for the dialog_update_info layout, holding its LinearLayout root plus two
 * BLTextView buttons and two TextViews. inflate creates the views and bind finds each child by id
 * in a fixed order. bind throws NullPointerException on the first child that is absent, so a
 * returned binding has all four fields set.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.appevents.OooOOO_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.orionstream.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;

public final class DialogUpdateInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final BLTextView btnCancel;

    @NonNull
    public final BLTextView btnYes;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvContent;

    private DialogUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnCancel,
                                    @NonNull BLTextView btnYes, @NonNull TextView title,
                                    @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnYes = btnYes;
        this.title = title;
        this.tvContent = tvContent;
    }


    @NonNull
    public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs the root's layout params here. Attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_update_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static DialogUpdateInfoBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id before searching, so after a break id names the missing view. The
        // checks stop at the first missing view, in the order btnCancel, btnYes, title, tvContent.
        missingId:
        {
            id = R.id.btnCancel;
            // findChildViewById searches below rootView, not rootView itself. A found view of the
            // wrong class throws ClassCastException at the cast.
            BLTextView btnCancel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnYes;
            BLTextView btnYes = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogUpdateInfoBinding((LinearLayout) rootView, btnCancel, btnYes, title,
                    tvContent);
        }
        // getResourceName turns the numeric id into its resource name for the message. This line
        // is reached only through a break.
        String missingId =
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
