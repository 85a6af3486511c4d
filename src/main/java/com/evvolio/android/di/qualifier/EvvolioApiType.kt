/*
 * Sealed set of four API kinds; each has an optional path suffix that is null by default and
 * "mobile/" only for WebMobile.
 */
package com.evvolio.android.di.qualifier

internal sealed interface EvvolioApiType {

    val suffix: String? get() = null

    data object Mobile : EvvolioApiType

    data object ErrorReporting : EvvolioApiType

    data object Web : EvvolioApiType

    data object WebMobile : EvvolioApiType {

        override val suffix: String get() = "mobile/"
    }
}
