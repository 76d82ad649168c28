/*
 * Adapts a Kotlin function to Runnable so it can be posted to a handler or executor.
 */
package androidx.core.view;

import kotlin.jvm.functions.Function0;

/** The app's Runnable that runs a task (kind 1: MainActivity's delayed start-up task). */
public final class TaskRunnable implements Runnable {
    public final Function0<?> task;
    public final int kind;

    public TaskRunnable(Function0<?> task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The function's result is discarded, and kind does not change what runs.
        task.invoke();
    }
}
