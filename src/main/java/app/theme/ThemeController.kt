/*
 * Holds the state shared by RemoteConfigLoader and ThemeModeUpdater: the repositories, a scope,
 * one monitor and the two locks they release.
 */
package app.theme

import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import app.remoteconfig.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class ThemeController(
    val themeModeRepository: ThemeModeRepository,
    val remoteConfigRepository: RemoteConfigSource,
    val globalScope: CoroutineScope,
    monitorBuilder: MonitorBuilder,
) {
    /**
     * Set from the remote config by RemoteConfigLoader and cleared to null by ThemeModeUpdater
     * after it stores a mode.
     */
    var defaultLightTheme: Boolean? = null
    val remoteLock = Mutex()
    val themeLock = Mutex()
    val monitor = monitorBuilder.createOperation("initial_theme_mode", MonitorType.Repository)
}
