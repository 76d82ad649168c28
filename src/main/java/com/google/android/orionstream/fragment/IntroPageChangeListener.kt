/*
 * Keeps the intro screen in step with the carousel as the user swipes. Each selection records user
 * activity, reloads the native ad, stores the new position in the shared index and updates the
 * description and button label.
 */
package com.google.android.orionstream.fragment

import com.google.android.orionstream.aws.UserRole
import com.evlavio.safe.orion.base.R
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

class IntroPageChangeListener(
    val fragment: IntroFragment,
    val pageIndex: Ref.IntRef,
    val descriptions: ArrayList<Int>,
    val images: ArrayList<Int>
) :
    OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        UserRole.addUserActivity()
        fragment.loadNativeAd()
        pageIndex.element = position
        // The banner is moved to the stored index so it matches the shared value the next button
        // reads.
        fragment.binding.gallery.setCurrentItem(pageIndex.element)
        fragment.binding.description.setText(fragment.getString(descriptions[pageIndex.element]))
        // The last page turns the button into the start action
        if (pageIndex.element == images.size - 1) fragment.binding.next.setText(
            fragment.getString(
                R.string.str_started
            )
        ) else fragment.binding.next.setText(fragment.getString(R.string.str_next))
    }
}
