/*
 * Builds a two-tab pager of FeatureListFragment pages, labelled with the movie and TV show
 * strings, when the fragment first becomes visible. onFirstVisible clears and refills the parallel
 * titles and fragments lists and hands both to a TabPagerAdapter on the view pager. It then links
 * the sliding tab layout to that pager and wires the tab-select, page-change and search-click
 * listeners. The two lists must stay the same length and in the same order, because the title at
 * index i labels the fragment at index i.
 */
package com.google.android.orionstream.fragment.stream;

import android.os.Bundle;
import android.view.View;

import com.google.android.orionstream.fragment.MyBaseFragment;
import com.google.lib_common.widget.tablayout.SlidingTabLayout;
import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.databinding.FragmentHomeBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class FeatureFragment extends MyBaseFragment<FragmentHomeBinding> {
    public static final int STABILITY = 0;
    /**
     * Tab labels, paired by index with the fragments list below.
     */
    public final ArrayList titles = new ArrayList();

    public final ArrayList fragments = new ArrayList();

    public FeatureFragment() {
        // Supplies the FeatureBindingInflater singleton to the base class.
        super(FeatureBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady() {

    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void lazyLoad2() {
    }

    @Override
    public final void tryLazyLoad() {
        super.tryLazyLoad();
    }

    @Override
    public final void onFirstVisible() {
        Intrinsics.checkNotNull(binding);
        ((FragmentHomeBinding) binding).tabLayout.setOnTabSelectListener(new com.google.android.orionstream.fragment.TabSelectListener(this, 1));
        // Both lists are cleared first, so a repeated call rebuilds exactly two tabs instead of
        // appending duplicates.
        ArrayList arrayList = this.titles;
        arrayList.clear();
        ArrayList arrayList2 = this.fragments;
        arrayList2.clear();
        String string = getString(R.string.str_movie);
        Intrinsics.checkNotNullExpressionValue(string, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        arrayList.add(string);
        // The movie tab gets false and the TV shows tab gets true, each added at the same index as
        // its title.
        arrayList2.add(new FeatureListFragment(false));
        String string2 = getString(R.string.str_tv_shows);
        Intrinsics.checkNotNullExpressionValue(string2, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        arrayList.add(string2);
        arrayList2.add(new FeatureListFragment(true));
        Intrinsics.checkNotNull(binding);
        ((FragmentHomeBinding) binding).viewPager.setPagingEnabled(true);
        Intrinsics.checkNotNull(binding);
        ((FragmentHomeBinding) binding).viewPager.addOnPageChangeListener(new PageChangeListener(this));
        Intrinsics.checkNotNull(binding);
        ((FragmentHomeBinding) binding).viewPager.setAdapter(new adapter.TabPagerAdapter(getChildFragmentManager(), arrayList2, arrayList));
        Intrinsics.checkNotNull(binding);
        SlidingTabLayout tabLayout = ((FragmentHomeBinding) binding).tabLayout;
        Intrinsics.checkNotNull(binding);
        tabLayout.setViewPager(((FragmentHomeBinding) binding).viewPager);
        Intrinsics.checkNotNull(binding);
        View view = ((FragmentHomeBinding) binding).search;
        Intrinsics.checkNotNullExpressionValue(view, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        SearchListener searchListener = new SearchListener(this);
        // The click goes through a ClickListener that wraps the SearchListener together with the
        // search view itself.
        view.setOnClickListener(new click.ClickListener(searchListener, view));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
    }
}
