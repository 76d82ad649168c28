/*
 * Gives typed access to the search TextView, the SlidingTabLayout and the CustomViewPager inside
 * the fragment_home layout, whose root is a LinearLayout. inflate creates the views and forwards
 * the root to bind, which resolves every child before it builds the object. Because the
 * constructor is private, bind is the only way in, so all three fields stay non-null for the life
 * of the object.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.lib_common.widget.CustomViewPager;
import com.google.lib_common.widget.tablayout.SlidingTabLayout;
import com.evlavio.safe.orion.stream.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView search;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView search, @NonNull SlidingTabLayout tabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw with id set to that view, so reaching the return means
    // all three views were found.
    missingId:
    {
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; binding a view with another root type throws
      // ClassCastException after the lookups pass.
      return new FragmentHomeBinding((LinearLayout) rootView, search, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
