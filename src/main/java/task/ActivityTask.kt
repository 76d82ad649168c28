/*
 * isFinishing is checked when invoke runs, not when the task is built, and the action's result is
 * discarded.
 */
package task

import android.app.Activity

/**
 * A step that runs [action] on the main thread for [activity], unless the activity is finishing by then
 * (kind 0: after the invite link was copied, ActionHandler case 3); [extra] is a value the step is handed on with.
 */
class ActivityTask(val activity: Activity, val action: () -> Any?, val extra: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) action()
    }
}
