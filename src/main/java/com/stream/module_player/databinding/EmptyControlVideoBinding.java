/*
 * Binds the empty_control_video layout, which has one required child: a FrameLayout with id
 * surface_container inside a RelativeLayout root. The inflate overloads build the views and pass
 * the root to bind. bind returns the binding or throws if that child is missing.
 */
package com.stream.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.stream.module_player.R$id;
import com.stream.module_player.R$layout;

import o0O0O00.OooO00o_2;

public final class EmptyControlVideoBinding implements OooO00o_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout surfaceContainer;

  private EmptyControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; attaching happens only through addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControlVideoBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing case is reported directly instead of through a
    // labeled block. A view with this id that is not a FrameLayout makes the cast throw
    // ClassCastException.
    int id = R$id.surface_container;
    FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (surfaceContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a RelativeLayout, or this cast throws.
    return new EmptyControlVideoBinding((RelativeLayout) rootView, surfaceContainer);
  }
}
