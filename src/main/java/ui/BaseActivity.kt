package ui

/** The app's activity base under the name the interstitial activities use. */
typealias BaseActivity = com.google.lib_common.base.BaseActivity
