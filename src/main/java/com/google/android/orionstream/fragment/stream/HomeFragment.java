/*
 * Builds a two-tab home screen. When views are set up, it fills parallel title and fragment lists
 * with a movie list and a TV-show list, hands both to a pager adapter and links the tab strip to
 * the pager. Taps on the search bar are routed through an action handler. Loading is switched to
 * lazy in onCreate.
 */
package com.google.android.orionstream.fragment.stream;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.orionstream.fragment.BindingFragment;
import com.google.android.orionstream.fragment.PageSelectListener;
import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.databinding.FragmentHomeBinding;

import java.util.ArrayList;

import adapter.TabPagerAdapter;
import app.interstitial.ActionHandler;

import click.ClickListener;

public class HomeFragment extends BindingFragment<FragmentHomeBinding> {
	public static final int PAGE_START = 0;
	/**
	 * Titles and fragments are index-aligned: entry i of one labels entry i of the other, so both
	 * must always be added to in the same order.
	 */
	public final ArrayList<String> titles = new ArrayList<>();
	public final ArrayList<Fragment> fragments = new ArrayList<>();

	public HomeFragment() {
		super(HomeBindingInflater.INSTANCE);
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLazyLoad(true);
	}

	@Override
	public final void onDetachCompat() {
		super.onDetachCompat();
	}

	@Override
	public final void onFirstShow() {

	}

	@Override
	public final void initData() {

	}

	@Override
	public final void setupViews() {
		binding.tabLayout.setOnTabSelectListener(new PageSelectListener(this, 1));
		// Both lists are cleared first so that calling setupViews again does not append a second
		// pair of tabs.
		titles.clear();
		fragments.clear();
		String title = getString(R.string.str_movie);
		titles.add(title);
		// The boolean picks the list kind: false goes with the movie title, true with the TV-show
		// title.
		fragments.add(new FeatureListFragment(false));
		title = getString(R.string.str_tv_shows);
		titles.add(title);
		fragments.add(new FeatureListFragment(true));

		binding.viewPager.setPagingEnabled(true);
		binding.viewPager.addOnPageChangeListener(new PageChangeListener(HomeFragment.this));
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
		binding.viewPager.setAdapter(pagerAdapter);
		binding.tabLayout.setViewPager(binding.viewPager);
		// set click event for SearchBar
		View search_bar = binding.search;
		ActionHandler actionHandler = new ActionHandler(this, 1);
		search_bar.setOnClickListener(new ClickListener(actionHandler, search_bar));
	}

}
