/*
 * Logs each text under tag Toast and returns false, so ToastStrategy.show still shows it.
 */
package toaststyle

import android.util.Log

/** Sees every toast before it shows: logs it and lets it through. */
open class ToastInterceptor {
    open fun intercept(text: CharSequence): Boolean {
        Log.i("Toast", text.toString())
        return false
    }
}
