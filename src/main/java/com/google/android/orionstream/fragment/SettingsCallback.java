package com.google.android.orionstream.fragment;

import action.Action;
import kotlin.Unit;

/** What the settings screen runs once the interstitial gate is passed; {@code kind} 1: the back arrow closes the screen. */
public final class SettingsCallback implements Action {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.closeFragment();
        return Unit.INSTANCE;
    }
}
