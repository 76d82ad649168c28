/*
 * Wraps a ConfigViewModel built from the screen type in a ValueDelegate-backed property, and
 * forwards item-selected and item-dismissed listeners onto it.
 */
package app.adapter

import callback.ItemAction
import delegate.ValueDelegate

class ViewModelDelegateHolder(screenType: Int) {

    val delegate = ValueDelegate<ConfigViewModel>()

    var config: ConfigViewModel by delegate

    init {
        config = ConfigViewModel(screenType)
    }

    fun setOnItemSelected(listener: ItemAction) {
        config.onItemSelected = listener
    }

    fun setOnItemDismissed(listener: ItemAction) {
        config.onItemDismissed = listener
    }
}
