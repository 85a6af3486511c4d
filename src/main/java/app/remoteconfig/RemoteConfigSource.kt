/*
 * Gives RemoteConfig two ways: suspending fetchConfig, or getRemoteConfig without suspending.
 */
package app.remoteconfig

import com.evvolio.android.remoteconfig.model.RemoteConfig

interface RemoteConfigSource {
    suspend fun fetchConfig(): RemoteConfig

    fun getRemoteConfig(): RemoteConfig
}
