/*
 * Paired names do the same thing: show and visible set VISIBLE, hide and gone set GONE, and none
 * of them sets INVISIBLE. click, onClick and setOnClick each replace the view's click listener
 * with the block and drop its return value.
 */
@file:JvmName("ViewExt")

package views

import android.view.View

/** Visibility and click extensions of View (static `ViewExt.x(view)` from Java). */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.click(block: (View) -> Any?) {
    setOnClickListener { block(it) }
}

fun View.onClick(block: (View) -> Any?) {
    setOnClickListener { block(it) }
}

fun View.setOnClick(block: (View) -> Any?) {
    setOnClickListener { block(it) }
}

/** Click listener that ignores a second click within [click.ClickListener.INTERVAL_MS]. */
fun View.throttleClick(block: (View) -> Any?) {
    setOnClickListener(click.ClickListener(block, this))
}
