/*
 * Casts the owner to a Fragment and asks its activity's back dispatcher for a back press, so
 * registered back callbacks run before the default; kind is not consulted.
 */
package com.applovin.mediation.nativeAds;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The app's own click listener under this name (an R8 lambda group): the toolbar's back arrow of a screen
 * (kind 10: the episode details, 11: the TV show's seasons) goes back as the back key does.
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ToolbarBackListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The owner must be a Fragment that is attached to an activity, or the cast or requireActivity
     * throws.
     */
    @Override
    public void onClick(View view) {
        ((Fragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
