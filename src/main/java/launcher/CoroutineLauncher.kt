/*
 * Holds one MainScope, so launched blocks run on the main thread under a SupervisorJob: one
 * failing block does not cancel the others. Nothing here cancels DEFAULT, so its jobs last until
 * they end or are cancelled elsewhere. launchTask treats a function of scope and continuation as a
 * suspend block with the scope as receiver, through an unchecked cast.
 */
package launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app's coroutine scope on the main thread; launch runs a suspend block in it. */
object CoroutineLauncher {
    @JvmField
    val DEFAULT: CoroutineScope = MainScope()

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = DEFAULT.launch(block = block)

    /** A suspend block written as a plain two-argument function (scope, continuation). */
    @JvmStatic
    @JvmName("launchTask")
    @Suppress("UNCHECKED_CAST")
    fun launch(task: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        launch(task as suspend CoroutineScope.() -> Unit)
}
