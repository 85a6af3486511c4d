package product

/**
 * Maps one product of a lazy list to its key or content type.
 */
typealias ProductMapper = (Any?) -> Any?
