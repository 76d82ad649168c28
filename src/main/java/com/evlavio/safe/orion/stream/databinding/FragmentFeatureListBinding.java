/*
 * Wraps the views of the fragment_feature_list layout: two ImageViews, a DropDownMenu and a
 * RecyclerView under a FrameLayout root. inflate builds the tree and passes it to bind, and bind
 * looks up each child by ID in a fixed order before it calls the private constructor, so a
 * half-filled binding never exists. The instance holds plain final references and no other state.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.lib_common.widget.ddmenu.DropDownMenu;
import com.evlavio.safe.orion.stream.R;

public final class FragmentFeatureListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sort;

  private FragmentFeatureListBinding(@NonNull FrameLayout rootView, @NonNull ImageView backTop, @NonNull DropDownMenu dropDownMenu, @NonNull RecyclerView recyclerView, @NonNull ImageView sort) {
    this.rootView = rootView;
    this.backTop = backTop;
    this.dropDownMenu = dropDownMenu;
    this.recyclerView = recyclerView;
    this.sort = sort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // afterwards, so a null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backTop, dropDownMenu, recyclerView, sort, and the first null jumps
    // past the return. Example: if only sort is missing, the three earlier lookups succeed, id
    // holds R.id.sort, and the exception reports that resource name.
    missingId:
    {
      // The ID here is R.id.backTop, a different resource from the R.id.back_top used by the
      // history and sublist layouts.
      id = R.id.backTop;
      ImageView backTop = ViewBindings.findChildViewById(rootView, id);
      if (backTop == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new FragmentFeatureListBinding((FrameLayout) rootView, backTop, dropDownMenu, recyclerView, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
