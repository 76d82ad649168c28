/*
 * One eager instance behind a private constructor holds three mutable HashMaps, which allow the
 * null keys that unset builder keys produce.
 */
package preview

import androidx.viewpager2.widget.ViewPager2

/**
 * What a preview picks up by key when it starts: the page listener and the page transformers its builder
 * named, and per context whether the exit callback of the activity is cleared before a preview.
 */
class PreviewRegistry private constructor() {
    val pageListeners = HashMap<String?, ViewPager2.OnPageChangeCallback>()
    val pageTransformers = HashMap<String?, List<ViewPager2.PageTransformer>>()
    val exitCallbackFlags = HashMap<String, Any?>()

    companion object {
        private val instance = PreviewRegistry()

        @JvmStatic
        fun getInstance(): PreviewRegistry = instance
    }
}
