/*
 * Shows or hides the details ConstraintLayout of one of four detail fragments whenever the view
 * state changes. The kind value decides which fragment class and binding class the shared fragment
 * reference is cast to. Kind 0 uses StreamDetailsFragment with FragmentStreamDetailsBinding. Kind
 * 1 uses PersonDetailsFragment with FragmentTvSeasonsListBinding. Kind 2 uses
 * EpisodeDetailsFragment with FragmentStreamDetailsBinding, and any other value uses
 * TvSeasonsFragment with FragmentTvSeasonsListBinding. Every branch applies the same rule, so only
 * the cast path differs between kinds.
 */
package com.google.android.orionstream.fragment.stream;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.StateListener;
import app.ui.ViewState;

import com.google.android.orionstream.fragment.BindingFragment;
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding;
import com.evlavio.safe.orion.stream.databinding.FragmentTvSeasonsListBinding;

import views.ViewUtils;

/**
 * Reacts to onLoadState calls as a StateListener and holds no state of its own beyond the kind and
 * fragment given at construction.
 */
public final class DetailsStateObserver extends StateListener {

    // Selects which details fragment this observer serves.
    public final int kind;
    /**
     * Must be an instance of the fragment class that kind selects, or the cast in onLoadState
     * throws ClassCastException.
     */
    public final BindingFragment fragment;

    /**
     * Nothing here checks that kind and fragment agree, so a mismatch shows up only when the first
     * state arrives.
     */
    public DetailsStateObserver(BindingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Hides the details pane while loading and shows it for every other state.
    @Override
    public final void onLoadState(ViewState viewState) {
        // Only 0, 1 and 2 have their own case, so any other int, negative ones included, falls to
        // default.
        switch (kind) {
            case 0:
                // The DETAILS branch and the final else make the same show call, so DETAILS is
                // handled no differently from any state other than LOADING.
                if (viewState == ViewState.DETAILS) {
                    // The binding is read fresh on each call, so it must be set when a state
                    // arrives; a null binding casts fine but throws NullPointerException on
                    // .details.
                    ConstraintLayout constraintLayout = ((FragmentStreamDetailsBinding) ((StreamDetailsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout);
                    return;
                } else if (viewState == ViewState.LOADING) {
                    ConstraintLayout constraintLayout2 = ((FragmentStreamDetailsBinding) ((StreamDetailsFragment) fragment).binding).details;
                    ViewUtils.hide(constraintLayout2);
                    return;
                } else {
                    ConstraintLayout constraintLayout3 = ((FragmentStreamDetailsBinding) ((StreamDetailsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout3);
                    return;
                }

            case 1:
                if (viewState == ViewState.DETAILS) {
                    // Kind 1 pairs PersonDetailsFragment with the seasons-list binding, so that
                    // binding's details view is the one toggled here.
                    ConstraintLayout constraintLayout4 = ((FragmentTvSeasonsListBinding) ((PersonDetailsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout4);
                    return;
                } else if (viewState == ViewState.LOADING) {
                    ConstraintLayout constraintLayout5 = ((FragmentTvSeasonsListBinding) ((PersonDetailsFragment) fragment).binding).details;
                    ViewUtils.hide(constraintLayout5);
                    return;
                } else {
                    ConstraintLayout constraintLayout6 = ((FragmentTvSeasonsListBinding) ((PersonDetailsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout6);
                    return;
                }

            case 2:
                if (viewState == ViewState.DETAILS) {
                    ConstraintLayout constraintLayout7 = ((FragmentStreamDetailsBinding) ((EpisodeDetailsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout7);
                    return;
                } else {
                    // For kind 2, an ERROR-like state that is neither DETAILS nor LOADING skips
                    // this check and reaches the show call below.
                    if (viewState == ViewState.LOADING) {
                        ConstraintLayout constraintLayout8 = ((FragmentStreamDetailsBinding) ((EpisodeDetailsFragment) fragment).binding).details;
                        ViewUtils.hide(constraintLayout8);
                        return;
                    }
                    ConstraintLayout constraintLayout9 = ((FragmentStreamDetailsBinding) ((EpisodeDetailsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout9);
                    return;
                }

            // For example, kind 3 or kind -1 both land here and treat fragment as a
            // TvSeasonsFragment.
            default:
                if (viewState == ViewState.DETAILS) {
                    ConstraintLayout constraintLayout10 = ((FragmentTvSeasonsListBinding) ((TvSeasonsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout10);
                    return;
                } else {
                    if (viewState == ViewState.LOADING) {
                        ConstraintLayout constraintLayout11 = ((FragmentTvSeasonsListBinding) ((TvSeasonsFragment) fragment).binding).details;
                        ViewUtils.hide(constraintLayout11);
                        return;
                    }
                    ConstraintLayout constraintLayout12 = ((FragmentTvSeasonsListBinding) ((TvSeasonsFragment) fragment).binding).details;
                    ViewUtils.show(constraintLayout12);
                    return;
                }
        }
    }
}
