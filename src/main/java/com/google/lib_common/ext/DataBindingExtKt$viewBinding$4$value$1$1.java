/*
 * Lifecycle observer whose onDestroyView runs on ON_DESTROY and throws null, which raises a
 * NullPointerException.
 */
package com.google.lib_common.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DataBindingExtKt$viewBinding$4$value$1$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        throw null;
    }
}
