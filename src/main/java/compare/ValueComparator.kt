/*
 * Compares seasons by season_number when kind is 4. Any other kind calls every pair equal, so a
 * stable sort keeps the list's order.
 */
package compare

import com.google.android.orionstream.bean.Season

/** The order of a list's items (kind 4: a TV series' seasons by their number, ActionHandler case 6). */
class ValueComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        4 -> (first as Season).season_number.compareTo((second as Season).season_number)
        else -> 0
    }
}
