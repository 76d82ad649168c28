/*
 * Every click, whatever the view or kind, casts owner to DropDownMenu and closes it; any other
 * owner throws ClassCastException.
 */
package listeners

import android.view.View
import com.google.lib_common.widget.ddmenu.DropDownMenu

// Click listener group whose kind picks the action; kind 11: a tap on the filter menu's mask closes the menu
class ViewClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (owner as DropDownMenu).closeMenu()
    }
}
