package coroutine

/** Another name of the app's main-thread coroutine launcher. */
typealias CoroutineLauncher = launcher.CoroutineLauncher
