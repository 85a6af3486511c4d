/*
 * Two singleton markers, Debug and VersionName, and the sealed interface allows no others.
 */
package com.evvolio.android.di.qualifier

internal sealed interface EvvolioBuildConfig {

    data object Debug : EvvolioBuildConfig

    data object VersionName : EvvolioBuildConfig
}
