package routes

import com.ramcosta.composedestinations.spec.Direction

/**
 * The direction to a route with one path argument and one query argument: [path], [value], [query]
 * and [queryValue] joined in that order, each already encoded for a route.
 */
fun buildDirection(path: String, value: String, query: String, queryValue: String): Direction =
    Direction(path + value + query + queryValue)
