package coroutine

/** Another name of the app's main-thread coroutine launcher. */
typealias CoroutineUtil = launcher.CoroutineLauncher
