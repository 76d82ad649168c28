/*
 * Loads font resources through ResourcesCompat. It uses the application context from AppHolder
 * unless a context is passed; getFont without a context is the same call as load.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import base.AppHolder

/** A font resource of the app as a Typeface. */
object FontLoader {
    @JvmStatic
    fun load(fontRes: Int): Typeface? = ResourcesCompat.getFont(AppHolder.getContext(), fontRes)

    @JvmStatic
    fun getFont(fontRes: Int): Typeface? = load(fontRes)

    @JvmStatic
    fun getFont(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
