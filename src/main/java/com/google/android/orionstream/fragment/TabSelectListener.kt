/*
 * Moves the FeatureFragment's pager to the chosen position with a smooth scroll. The fragment's
 * binding must be a FragmentHomeBinding, or the cast throws ClassCastException.
 */
package com.google.android.orionstream.fragment

import com.evlavio.safe.orion.stream.databinding.FragmentHomeBinding
import com.google.android.orionstream.fragment.stream.FeatureFragment
import pager.OnPageSelectedListener

// A tap on a tab of the browse host (kind 1) shows its page
class TabSelectListener(private val fragment: FeatureFragment, private val kind: Int) : OnPageSelectedListener {
    override fun onPageSelected(position: Int) {
        (fragment.binding as FragmentHomeBinding).viewPager.setCurrentItem(position, true)
    }
}
