/*
 * Persists development overrides as a JSON string in preferences using Moshi. overridesFlow
 * decodes each stored value and substitutes a default instance when the key is absent or decodes
 * to null. saveOverrides encodes the overrides and writes them under the same key.
 */
package app.remoteconfig

import com.squareup.moshi.Moshi
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import kotlinx.coroutines.flow.map
import payment.preferences.PreferencesRepository

class RemoteConfigOverridesStore(
    private val dataStore: PreferencesRepository,
    moshi: Moshi,
) {
    /**
     * The adapter is built on first use by either decode or encode.
     */
    private val overridesAdapter by lazy {
        moshi.adapter(RemoteConfigDevelopmentOverrides::class.java)
    }
    val overridesFlow = dataStore.getFlow(PreferencesRepository.remoteConfigDevelopmentOverridesKey).map {
        it?.decode() ?: RemoteConfigDevelopmentOverrides()
    }

    suspend fun saveOverrides(overrides: RemoteConfigDevelopmentOverrides) {
        dataStore.setString(
            preferenceKey = PreferencesRepository.remoteConfigDevelopmentOverridesKey,
            value = overrides.encode(),
        )
    }

    private fun String.decode() = overridesAdapter.fromJson(this)
    private fun RemoteConfigDevelopmentOverrides.encode() = overridesAdapter.toJson(this)
}
