/*
 * TimerTask.run executes on the Timer's background thread, so it only hands FragmentTask(fragment,
 * 0) to MainThreadTasks.runOnMain.
 */
package task

import com.google.android.orionstream.fragment.FragmentTask
import com.google.android.orionstream.fragment.LanguageFragment
import java.util.TimerTask

/** Reloads the language screen's native ad on the main thread each time the screen's refresh timer fires (kind 1). */
class RefreshTimerTask(val fragment: LanguageFragment, val kind: Int) : TimerTask() {
    override fun run() {
        kotlin.jvm.internal.MainThreadTasks.runOnMain(fragment, FragmentTask(fragment, 0))
    }
}
