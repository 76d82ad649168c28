/*
 * setupViews builds the Home tab: two StreamSectionFragment pages, movies then TV shows, in a
 * swipeable pager tied to a tab row. It also wires a search bar whose tap goes through
 * ClickListener and ActionHandler kind 1. The titles and fragments lists are filled side by side
 * and passed, with the child fragment manager, to TabPagerAdapter.
 */
package com.google.android.orionstream.fragment.stream;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.orionstream.fragment.BindingFragment;
import com.google.android.orionstream.fragment.PageSelectListener;
import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.databinding.FragmentHomeBinding;

import java.util.ArrayList;

import adapter.TabPagerAdapter;
import app.interstitial.ActionHandler;

import click.ClickListener;

/** The Home tab: the movie sections and the TV sections, each a {@link StreamSectionFragment} page of a tab row. */
public class HomeSectionsFragment extends BindingFragment<FragmentHomeBinding> {
    public static final int DEFAULT_TAB = 0;
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public HomeSectionsFragment() {
        super(HomeBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        binding.tabLayout.setOnTabSelectListener(new PageSelectListener(this, 2));
        // Both lists are cleared first, so a second setupViews call, as when the view is built
        // again, does not add the two pages twice.
        titles.clear();
        fragments.clear();
        // Index 0 (DEFAULT_TAB) is movies and index 1 is TV; each title sits at the same index as
        // its page.
        titles.add(getString(R.string.str_movie));
        fragments.add(new StreamSectionFragment(false));
        titles.add(getString(R.string.str_tv_shows));
        fragments.add(new StreamSectionFragment(true));

        binding.viewPager.setPagingEnabled(true);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        binding.tabLayout.setViewPager(binding.viewPager);
        View searchBar = binding.search;
        searchBar.setOnClickListener(new ClickListener(new ActionHandler(this, 1), searchBar));
    }
}
