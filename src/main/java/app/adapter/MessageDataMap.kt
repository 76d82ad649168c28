package app.adapter

import android.widget.TextView
import callback.Callback
import com.google.android.orionstream.fragment.stream.FeatureListFragment
import com.google.android.orionstream.fragment.stream.FilterPopupInitializer

// Gets the genres once they are loaded and builds the filter menus of a discover list with them and the
// countries loaded before (kind 4)
class MessageDataMap(val kind: Int, val fragment: FeatureListFragment, val countries: List<*>, val name: TextView) : Callback {
    override fun invoke(genres: Any?): Any {
        if (fragment.isAdded) {
            FilterPopupInitializer(name, fragment, genres as List<*>, countries).invoke()
        }
        return Unit
    }
}
