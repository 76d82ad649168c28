/*
 * A single-method interface, so Kotlin callers can pass a lambda for it.
 */
package pager;

/** Hears a tap on a tab of a tab bar, with the position of the tab's page. */
public interface OnPageSelectedListener {
    void onPageSelected(int position);
}
