package cards

/**
 * Maps one card of a lazy list and its index to its key or content type.
 */
typealias IndexedCardMapper = (Int, Any?) -> Any?
