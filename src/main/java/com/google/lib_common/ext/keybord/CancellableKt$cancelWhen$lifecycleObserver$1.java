/*
 * Observer for a lifecycle's pause, stop and destroy events. Each handler only runs a non-null
 * check on a constant enum value, so it never throws and changes no state.
 */
package com.google.lib_common.ext.keybord;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles ON_PAUSE, ON_STOP and ON_DESTROY. Each handler passes its own event with the label
 * "event" to Intrinsics.checkNotNullParameter.
 */
public final class CancellableKt$cancelWhen$lifecycleObserver$1 implements LifecycleObserver {
    /**
     * Handlers are matched to events by annotation, not by method name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyed() {
        Intrinsics.checkNotNullParameter(Lifecycle.Event.ON_DESTROY, "event");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Intrinsics.checkNotNullParameter(Lifecycle.Event.ON_PAUSE, "event");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        Intrinsics.checkNotNullParameter(Lifecycle.Event.ON_STOP, "event");
    }
}
