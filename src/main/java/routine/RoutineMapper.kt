package routine

/**
 * Maps one skin-routine item of a lazy list to its key or content type.
 */
typealias RoutineMapper = (Any?) -> Any?
