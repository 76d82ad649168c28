/*
 * Turns a text into a shown toast. show first checks that there is an application and asks the
 * interceptor. It then has createToast build a ToastHandle, sets the text and a duration picked by
 * length, and shows it. Subclasses can override createToast to use another toast type.
 */
package toast

import android.app.Application
import android.widget.Toast
import toastui.ToastHandle
import toaststyle.ToastInterceptor

/** How the app shows a toast: which toast it creates, for which application, and what may stop it. */
open class ToastStrategy {
    @JvmField
    var application: Application? = null

    @JvmField
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    @JvmField
    var interceptor: ToastInterceptor? = null

    open fun createToast(application: Application): ToastHandle = CustomToast(application)

    /** Shows text: long texts for the long duration. Does nothing before the application is set. */
    fun show(text: CharSequence) {
        val app = application ?: return
        if (interceptor?.intercept(text) == true) return
        val toast = createToast(app)
        toast.setText(text)
        // Length is counted in chars: 20 chars give LENGTH_SHORT and 21 chars give LENGTH_LONG.
        toast.setDuration(if (text.length > LONG_TEXT) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        toast.show()
    }

    companion object {
        const val LONG_TEXT = 20
    }
}
