/*
 * Keeps the text, duration and position set through ToastHandle. show then builds a new system
 * Toast from them and schedules its cancel on the main looper. The setters only affect the next
 * show call.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import toastui.ToastHandle

/** A system toast that stays [shortDuration] or [longDuration] milliseconds (at most the system's own length). */
open class CustomToast(private val context: Context) : ToastHandle {
    @JvmField
    var shortDuration = 2000

    @JvmField
    var longDuration = 3500

    private var text: CharSequence = ""
    private var duration = Toast.LENGTH_SHORT
    /**
     * -1 means no gravity was chosen, so show leaves the toast where the system places it.
     */
    private var gravity = -1
    private var xOffset = 0
    private var yOffset = 0

    override fun setText(text: CharSequence) {
        this.text = text
    }

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    override fun show() {
        val toast = Toast.makeText(context, text, duration)
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset)
        }
        toast.show()
        // Any duration other than LENGTH_LONG uses shortDuration, including LENGTH_SHORT or any
        // other value. For example, LENGTH_LONG cancels the toast after 3500 ms.
        val shownFor = if (duration == Toast.LENGTH_LONG) longDuration else shortDuration
        Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, shownFor.toLong())
    }
}
