/*
 * Passes each show to the current strategy; until a strategy is set, show does nothing.
 */
package toasts

import toast.ToastStrategy

/** The app-wide toast strategy, set on start-up. */
object ToastManager {
    @JvmField
    var strategy: ToastStrategy? = null

    @JvmStatic
    fun show(text: CharSequence) {
        strategy?.show(text)
    }
}
