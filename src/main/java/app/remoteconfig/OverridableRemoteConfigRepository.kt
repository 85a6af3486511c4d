/*
 * Layers development overrides over the Firebase repository. The overrides store's flow is held in
 * a StateFlow, and both the fetched and the cached config pass through applyOverrides. That method
 * merges the overrides in with plus only while overridesEnabled is set.
 */
package app.remoteconfig

import com.evvolio.android.remoteconfig.model.RemoteConfig
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import com.evvolio.android.remoteconfig.model.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class OverridableRemoteConfigRepository(
    developmentOverridesRepository: RemoteConfigOverridesStore,
    private val repository: FirebaseRemoteConfigRepository,
    initScope: CoroutineScope,
) : RemoteConfigSource {
    /**
     * Eager sharing keeps the value current from construction onward. Empty overrides are used
     * until the store first emits.
     */
    private val overridesState = developmentOverridesRepository.overridesFlow.stateIn(
        initScope,
        SharingStarted.Eagerly,
        RemoteConfigDevelopmentOverrides(),
    )

    override suspend fun fetchConfig(): RemoteConfig =
        applyOverrides(repository.fetchConfig())

    override fun getRemoteConfig(): RemoteConfig =
        applyOverrides(repository.getRemoteConfig())

    // Development overrides only apply while they are enabled
    private fun applyOverrides(config: RemoteConfig) = with(overridesState.value) {
        if (!overridesEnabled) return@with null
        config.plus(this)
    } ?: config
}
