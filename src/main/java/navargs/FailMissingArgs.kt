package navargs

import com.ramcosta.composedestinations.spec.RouteOrDirection

/** Fails a navigation graph whose required arguments are not in the bundle or saved state. */
fun failMissingArgs(graph: RouteOrDirection): Nothing =
    throw RuntimeException("'${graph.route}' graph required arguments were not present!")
