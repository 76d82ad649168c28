package screen

/** The screen base under the name the action handlers use. */
typealias BasePageFragment = com.google.lib_common.base.BaseFragment
