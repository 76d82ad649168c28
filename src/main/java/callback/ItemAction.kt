package callback

/** A list item's selected or dismissed action: item and position in, anything out. */
typealias ItemAction = (Any?, Any?) -> Any?
