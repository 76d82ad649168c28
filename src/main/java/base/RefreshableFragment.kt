/*
 * One refresh method with no arguments or result; callers need nothing else from a screen.
 */
package base

/** A screen that reloads its content on request. */
interface RefreshableFragment {
    fun refresh()
}
