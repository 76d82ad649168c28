/*
 * Returns Unit on invoke and changes no state, so the app goes on untouched.
 */
package app.main

import action.Action

/** What the update dialog does once it is dismissed: the app goes on as it was. */
class DismissAction : Action {
    override fun invoke(): Any = Unit
}
