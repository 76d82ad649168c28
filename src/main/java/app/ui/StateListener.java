/*
 * Turns each app-bar offset into one of three states and calls onLoadState only when that state
 * differs from the last one reported.
 */
package app.ui;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Watches a details page's app bar and reports each change of its state: {@link ViewState#DETAILS} when the
 * header is fully open, {@link ViewState#LOADING} when it has collapsed, {@link ViewState#IDLE} in between.
 */
public abstract class StateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The field starts as IDLE, so a first offset in between reports nothing, while a first offset
     * of 0 reports DETAILS.
     */
    private ViewState state = ViewState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ViewState next;
        if (verticalOffset == 0) {
            next = ViewState.DETAILS;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            next = ViewState.LOADING;
        } else {
            next = ViewState.IDLE;
        }
        if (next != state) {
            state = next;
            onLoadState(next);
        }
    }

    public abstract void onLoadState(ViewState viewState);
}
