/*
 * Shows the title and message as one short system toast. showTip and showMessage just call
 * showToast, so all three behave the same.
 */
package ui

import android.app.Activity
import android.widget.Toast

/** Short messages to the user: a title (may be empty) over the message, shown as a toast. */
object ActivityUtils {
    @JvmStatic
    fun showToast(activity: Activity, style: Int, title: String, message: String) {
        // With an empty title the message stands alone; title "Done" with message "Saved" gives
        // two lines.
        val text = if (title.isEmpty()) message else title + "\n" + message
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showTip(activity: Activity, style: Int, title: String, message: String) =
        showToast(activity, style, title, message)

    @JvmStatic
    fun showMessage(activity: Activity, style: Int, title: String, message: String) =
        showToast(activity, style, title, message)
}
