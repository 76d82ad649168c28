/*
 * Alpha and scale fall linearly with abs(position), capped at 1. At 0.4, alpha is 0.8 and scale
 * 0.94; at ±1 or further, alpha is 0.5 and scale 0.85.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Pages of a preview fade and shrink a little as they slide away from the centre. */
class PreviewPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val away = abs(position).coerceAtMost(1f)
        page.alpha = 1f - away * 0.5f
        page.scaleX = 1f - away * 0.15f
        page.scaleY = 1f - away * 0.15f
    }
}
