/*
 * The setters only store a toast's content; CustomToast applies them when show runs.
 */
package toastui

/** One toast to show. */
interface ToastHandle {
    fun setText(text: CharSequence)

    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    fun setDuration(duration: Int)

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int)

    fun show()
}
