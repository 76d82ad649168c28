/*
 * Posts tasks to one shared main-looper Handler, so each runs after the current main-thread
 * message, even when posted from the main thread. screenWidth reads the pixel width from the given
 * context's display metrics.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs a task on the main thread for its owner; the screen width in pixels. */
public final class MainThreadTasks {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadTasks() {
    }

    /** Posts task to the main thread (the owner is the object on whose behalf it runs). */
    public static void runOnMain(Object owner, Function0<?> task) {
        MAIN.post(task::invoke);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
