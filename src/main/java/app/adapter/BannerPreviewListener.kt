/*
 * Keeps the gallery banner in step with the full-screen preview pager.
 */
package app.adapter

import androidx.viewpager2.widget.ViewPager2

/** While the backdrops are previewed full-screen, the gallery follows to the image on show. */
class BannerPreviewListener(val adapter: ImageBannerAdapter) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val banner = adapter.banner
        // An infinite-loop banner has an extra page in front, so preview page 2 maps to banner
        // item 3. The jump is not animated.
        banner.setCurrentItem(position + if (banner.isInfiniteLoop) 1 else 0, false)
    }
}
