/*
 * View binding for view_filter_menu_grid, whose NestedScrollView root holds an ad view, a
 * TagFlowLayout named constellation and two BLTextView controls, ok and reset. bind resolves them
 * by id in that order and returns a binding only when every one exists. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.google.android.orionstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.R;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.noober.background.view.BLTextView;

public final class ViewFilterMenuGridBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public final StreamNativeAdView adFrame;

  @NonNull
  public final TagFlowLayout constellation;

  @NonNull
  public final BLTextView ok;

  @NonNull
  public final BLTextView reset;

  private ViewFilterMenuGridBinding(@NonNull NestedScrollView rootView,
      @NonNull StreamNativeAdView adFrame, @NonNull TagFlowLayout constellation,
      @NonNull BLTextView ok, @NonNull BLTextView reset) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.constellation = constellation;
    this.ok = ok;
    this.reset = reset;
  }

  @NonNull
  public static ViewFilterMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_menu_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterMenuGridBinding bind(@NonNull View rootView) {

    int id;
    // The labeled block is a single exit for all four failures: each break jumps past the return
    // to the shared throw below.
    missingId:
    {
      id = R.id.ad_frame;
      StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.constellation;
      // The cast to TagFlowLayout throws ClassCastException if the view with this id is of another
      // class.
      TagFlowLayout constellation = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.ok;
      BLTextView ok = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.reset;
      BLTextView reset = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // A root other than a NestedScrollView throws ClassCastException here.
      return new ViewFilterMenuGridBinding((NestedScrollView) rootView, adFrame, constellation, ok,
          reset);
    }
    String missingId =
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
