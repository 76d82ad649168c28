/*
 * Backs a tab pager with a fixed list of fragments, one page per entry. Optional titles are looked
 * up by the same position.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of a tab bar: one fragment per tab, with its title when the tabs have titles. */
class TabPagerAdapter @JvmOverloads constructor(
    fragmentManager: FragmentManager?,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : FragmentPagerAdapter(fragmentManager!!) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * getOrNull gives a null title when titles is absent or shorter than the fragment list, rather
     * than throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)

    fun getFragment(position: Int): Fragment = fragments[position]
}
