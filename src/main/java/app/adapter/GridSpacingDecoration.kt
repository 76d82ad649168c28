/*
 * Item decoration that pads every item above and below and pads the inner sides of grid columns.
 */
package app.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of list and grid items: [spacing] above and below every item, and between the columns of a grid
 * of [spanCount] columns (none at the outer edges), so two neighbours are 2 x [spacing] apart.
 */
class GridSpacingDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var left = 0
        var right = 0
        val params = view.layoutParams
        // Items without GridLayoutManager layout params, such as the rows of a linear list, get no
        // side spacing.
        if (params is GridLayoutManager.LayoutParams) {
            // With spanCount 3 and spacing 8, column 0 gets right 8, column 1 gets left and right
            // 8, and column 2 gets left 8, since 2 + 1 is not below 3. The gap between columns is
            // therefore 16.
            if (params.spanIndex > 0) left = spacing
            if (params.spanIndex + params.spanSize < spanCount) right = spacing
        }
        outRect.set(left, spacing, right, spacing)
    }
}
