/*
 * Holds a typed reference to the single BLTextView with id retry inside the view_list_retry
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout and then pass
 * the root to bind. bind looks up the retry view by id and builds the instance through the private
 * constructor.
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
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewListRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView retry;

  private ViewListRetryBinding(@NonNull LinearLayout rootView, @NonNull BLTextView retry) {
    this.rootView = rootView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root itself, which is what bind
    // needs; the view is added to the parent only when the caller asks for it.
    View root = inflater.inflate(R.layout.view_list_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListRetryBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain null check replaces the labelled block used when
    // several views must be found.
    int id = R.id.retry;
    BLTextView retry = (BLTextView) ViewBindings.findChildViewById(rootView, id);
    if (retry == null) {
      // The resource name of the missing id ends the exception message, so the failure shows which
      // view was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).concat(missingId));
    }

    // The root must be the layout's LinearLayout, or this cast throws.
    return new ViewListRetryBinding((LinearLayout) rootView, retry);
  }
}
