package screen

/** The app's activity base under the name the action handlers use. */
typealias ScreenActivity = com.google.lib_common.base.BaseActivity
