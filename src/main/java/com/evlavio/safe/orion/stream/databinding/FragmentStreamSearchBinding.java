/*
 * Binds the fragment_stream_search layout into an object with one public final field per view; the
 * root is a LinearLayout with a search field, buttons, a header, a list and a banner slot. inflate
 * creates the tree and hands it to bind. bind checks the seven ids in alphabetical order and
 * throws on the first one missing, so a returned binding never has a null field.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavio.safe.orion.stream.R;

/**
 * Unlike the other bindings here, its ids are camelCase, as in R.id.adBanner, so the layout must
 * use exactly these names for bind to succeed.
 */
public final class FragmentStreamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView popularHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentStreamSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner, @NonNull ImageView back, @NonNull ImageView backTop, @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull TextView popularHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.back = back;
    this.backTop = backTop;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.popularHeader = popularHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the layout root as the return value; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_stream_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves the failing id for the message.
    // For example, a layout without etSearch gets past adBanner through btnSearch and reports
    // etSearch.
    missingId:
    {
      id = R.id.adBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backTop;
      ImageView backTop = ViewBindings.findChildViewById(rootView, id);
      if (backTop == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.popularHeader;
      TextView popularHeader = ViewBindings.findChildViewById(rootView, id);
      if (popularHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all seven views were found; a root of another type throws
      // ClassCastException here.
      return new FragmentStreamSearchBinding((LinearLayout) rootView, adBanner, back, backTop, btnSearch, etSearch, popularHeader, recyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
