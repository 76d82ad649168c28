/*
 * Stores kind only; run leaves all state unchanged, whatever kind holds.
 */
package com.applovin.impl.sdk;

/**
 * Action of a long press on the splash logo (kind 17). The splash only blocks touches on its logo (the other
 * splash version consumes them with no action), so this action does nothing.
 */
public final class LogoLongPressAction implements Runnable {
    public final int kind;

    public LogoLongPressAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
