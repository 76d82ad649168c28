package delegate

/** A view property's value: the same holder as [ValueDelegate]. */
typealias ViewDelegate<T> = ValueDelegate<T>
