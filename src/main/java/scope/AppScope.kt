package scope

/** Another name of the app's main-thread coroutine scope. */
typealias AppScope = launcher.CoroutineLauncher
