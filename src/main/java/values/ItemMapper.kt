package values

/**
 * Maps one item of a lazy list to its key or content type.
 */
typealias ItemMapper = (Any?) -> Any?
