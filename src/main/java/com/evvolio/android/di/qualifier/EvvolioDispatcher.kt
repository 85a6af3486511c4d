/*
 * Sealed pair of dispatcher kinds, MainImmediate and IO, with no other subtypes allowed.
 */
package com.evvolio.android.di.qualifier

sealed interface EvvolioDispatcher {

    data object MainImmediate : EvvolioDispatcher

    data object IO : EvvolioDispatcher
}
