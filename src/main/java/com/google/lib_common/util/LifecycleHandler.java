/*
 * A Handler bound to the main looper that registers itself on the owner's lifecycle and, on
 * destroy, drops its queued work and unregisters, so posted tasks do not run after the owner is
 * gone. With a null owner or lifecycle it stays a plain main-thread handler.
 */
package com.google.lib_common.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleHandler extends Handler implements LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;

    public LifecycleHandler(LifecycleOwner lifecycleOwner) {
        super(Looper.getMainLooper());
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // A null token removes every pending callback and message, whatever it was posted with.
        removeCallbacksAndMessages(null);
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }
}
