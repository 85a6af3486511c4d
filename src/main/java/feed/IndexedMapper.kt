package feed

/**
 * Maps one item of a lazy list and its index to its key or content type.
 */
typealias IndexedMapper = (Int, Any?) -> Any?
