/*
 * Three constants that StateListener compares by identity to detect a change.
 */
package app.ui;

/** Where a details page's collapsing header stands: fully open, fully collapsed, or in between. */
public enum ViewState {
    DETAILS,
    LOADING,
    IDLE
}
