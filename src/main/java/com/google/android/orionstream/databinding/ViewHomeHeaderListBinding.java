/*
 * Holds typed references to the views of the view_home_header_list layout: a LinearLayout root, a
 * RecyclerView with id companyList and a TextView with id name. Both inflate overloads inflate the
 * layout, add it to the parent only on request, and then pass the root to bind. bind looks up each
 * child by id and builds the instance through the private constructor, so every public field is
 * set once and never reassigned.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OooOOO_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.orionstream.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHomeHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final TextView name;

  private ViewHomeHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView companyList, @NonNull TextView name) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout; the parent still supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_home_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the variable holds the id of the view
      // that failed.
      id = R.id.companyList;
      RecyclerView companyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the given view is this layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new ViewHomeHeaderListBinding((LinearLayout) rootView, companyList, name);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
