/*
 * Exposes MobileEnvironment::valueOf as a reference, created anew on each read.
 */
package app.debug

import app.development.MobileEnvironment as EvvolioMobileEnvironment

val MobileEnvironmentFunction
    get() = EvvolioMobileEnvironment::valueOf
