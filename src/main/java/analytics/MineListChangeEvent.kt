package analytics

/**
 * Posted on the app's bus when a list of the Mine tab changes: [position] is the list's page in the tab's pager
 * (0 watchlist, 1 history), [visible] whether the list has entries, so that the tab shows or hides its delete button.
 */
class MineListChangeEvent(val position: Int, val visible: Boolean)
