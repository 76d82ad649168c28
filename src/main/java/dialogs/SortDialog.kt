/*
 * Inflates the layout without a parent and sets it as the content during construction. It turns
 * off the title bar and uses the size fields' initial values: full width and wrapped height.
 * setSortText writes into the view with id title when the layout has one and otherwise does
 * nothing.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.evlavio.safe.orion.stream.R

// A dialog that shows the given layout; its width and height are set by the caller
class SortDialog private constructor(val hostContext: Context, layoutRes: Int) : Dialog(hostContext) {
    val contentView: View = LayoutInflater.from(hostContext).inflate(layoutRes, null)
    var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    var dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(contentView, ViewGroup.LayoutParams(dialogWidth, dialogHeight))
    }

    fun setSortText(text: String) {
        contentView.findViewById<TextView>(R.id.title)?.text = text
    }

    companion object {
        @JvmStatic
        fun create(layoutRes: Int, context: Context): SortDialog = SortDialog(context, layoutRes)
    }
}
