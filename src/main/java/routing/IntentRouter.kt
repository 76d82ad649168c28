/*
 * Builds a StreamDetailsFragment around the entry and attaches an empty Bundle, so its arguments
 * are never null; @JvmStatic lets Java call it without INSTANCE.
 */
package routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.stream.StreamDetailsFragment

/** The screen that a title of a list opens (a TV show opens its seasons instead, see BeanAdListener). */
object IntentRouter {
    @JvmStatic
    fun createDetailsFragment(history: WatchHistory): Fragment {
        val fragment = StreamDetailsFragment(history)
        fragment.arguments = Bundle()
        return fragment
    }
}
