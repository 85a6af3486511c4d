/*
 * Exposes WebEnvironment::valueOf as a reference, created anew on each read.
 */
package app.debug

import app.development.WebEnvironment as EvvolioWebEnvironment

val WebEnvironmentFunction
    get() = EvvolioWebEnvironment::valueOf
