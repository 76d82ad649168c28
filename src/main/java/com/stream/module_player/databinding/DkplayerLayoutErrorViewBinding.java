/*
 * Binds the dkplayer_layout_error_view layout, whose FrameLayout root holds a message TextView and
 * a statusBtn TextView. The inflate overloads create the views and pass the root to bind. bind
 * resolves both children or throws a NullPointerException naming the first one that is absent.
 */
package com.stream.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.stream.module_player.R$id;
import com.stream.module_player.R$layout;

import o0O0O00.OooO00o_2;

public final class DkplayerLayoutErrorViewBinding implements OooO00o_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  private DkplayerLayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, even when attaching is requested; the parent only
    // supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R$layout.dkplayer_layout_error_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // message is looked up before statusBtn, so if both are absent, the error names message.
    missingId: {
      id = R$id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R$id.status_btn;
      TextView statusBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new DkplayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
