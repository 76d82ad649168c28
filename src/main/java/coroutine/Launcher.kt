/*
 * Launches the block in CoroutineLauncher.DEFAULT but on Dispatchers.IO, so the work leaves the
 * main thread while sharing that scope's lifetime.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs blocking work (such as a network request) in the app's scope on a background thread. */
object Launcher {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        launcher.CoroutineLauncher.DEFAULT.launch(Dispatchers.IO, block = block)
}
