/*
 * View binding for section_header, a layout whose root TextView is also the name field. bind
 * therefore casts the root instead of searching for a child, and inflate builds the layout before
 * calling bind.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.R;

import androidx.viewbinding.ViewBinding;

public final class SectionHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView name;

    private SectionHeaderBinding(@NonNull TextView rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }


    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. attachToParent true requires a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        // There is no child lookup here that could fail, so a null root is rejected with
        // NullPointerException before the cast. A non-TextView root throws ClassCastException at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        }

        TextView view = (TextView) rootView;
        return new SectionHeaderBinding((TextView) rootView, view);
    }
}
