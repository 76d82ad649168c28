/*
 * @JvmStatic lets Java call newPage without INSTANCE; each call returns a separate fragment.
 */
package page

import androidx.fragment.app.Fragment
import com.google.android.orionstream.fragment.stream.SearchFragment

/** The screen that a search bar opens (ActionHandler cases 1 and 2): a new search screen. */
object PageFactory {
    @JvmStatic
    fun newPage(): Fragment = SearchFragment()
}
