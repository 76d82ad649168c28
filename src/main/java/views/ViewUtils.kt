/*
 * Static versions of the ViewExt functions that Java can call. Every visibility and click alias
 * forwards to view.show, view.hide or view.click, so those rules hold here too. The remaining
 * helpers read or clear the hierarchy only one level deep.
 */
package views

import android.view.View
import android.view.ViewGroup

/** Static view helpers: visibility, click listeners, clearing a container, walking the view tree. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun visible(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun gone(view: View) = view.hide()

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) = view.click(block)

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Any?) = view.click(block)

    @JvmStatic
    fun onClick(view: View, block: (View) -> Any?) = view.click(block)

    @JvmStatic
    fun spreadClicks(view: View, block: (View) -> Any?) = view.click(block)

    /** Empties a container before a new child goes in. */
    @JvmStatic
    fun clearContainer(view: View) {
        (view as? ViewGroup)?.removeAllViews()
    }

    /**
     * Empties the given view's own children, as clearContainer does, not its parent's; a view that
     * is not a ViewGroup is left alone.
     */
    @JvmStatic
    fun clearParent(view: View) = clearContainer(view)

    /**
     * Null when the view is detached or its parent is not a ViewGroup.
     */
    @JvmStatic
    fun getParentViewGroup(view: View): ViewGroup? = view.parent as? ViewGroup

    /** The direct children of a view group; empty for any other view. */
    @JvmStatic
    fun getChildViews(view: View): ArrayList<View> {
        // A new list on each call: it is a snapshot, so later adds or removes in the group do not
        // change it.
        val children = ArrayList<View>()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                children.add(view.getChildAt(i))
            }
        }
        return children
    }

    @JvmStatic
    fun getViewClassName(view: View): String = view.javaClass.simpleName
}
