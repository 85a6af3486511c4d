/*
 * Wraps a Preferences DataStore with read flows that survive read IOExceptions and write helpers
 * that log IOExceptions instead of throwing them. Each read path passes dataStore.data through
 * createPreferencesFlow. On an IOException, collectors first receive empty preferences, and the
 * read restarts five seconds later. All writes go through editPreferences with the class's own
 * dataStore, running one DataStore.edit transaction per call.
 */
package payment.preferences

import timber.log.Timber
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import java.io.IOException
import kotlin.time.Duration.Companion.seconds

class PreferencesRepository(
    val dataStore: DataStore<Preferences>,
) {
    // On read errors, emits empty preferences and retries after a delay.
    private fun createPreferencesFlow(upstream: Flow<Preferences>): Flow<Preferences> {
        // The attempt count is ignored, so retries continue for as long as IOExceptions recur; any
        // other cause is rethrown and ends the flow with that error.
        return upstream.retryWhen { cause, attempt ->
            if (cause !is IOException) throw cause
            // Emitting before the delay lets collectors see every key as absent at once (getFlow
            // emits null) instead of waiting five seconds for a value.
            emit(emptyPreferences())
            delay(5.seconds)
            // Returning true resubscribes to upstream, which reads the DataStore again.
            true
        }
    }

    /**
     * An IOException during the edit is caught and logged instead of reaching the
     * caller; other exceptions still propagate.
     */
    suspend fun editPreferences(
        dataStore: DataStore<Preferences>,
        block: suspend MutablePreferences.() -> Unit,
    ) {
        try {
            // The block runs against a mutable copy; if it throws, nothing is written, so a failed
            // edit leaves stored values unchanged.
            dataStore.edit(block)
        } catch (cause: IOException) {
            Timber.e(cause)
        }
    }

    /**
     * Built once at construction and cold, so each collector starts its own read with the same
     * retry behaviour; the getters below build separate flows.
     */
    val preferencesFlow = dataStore.data.let { createPreferencesFlow(it) }

    fun getBooleanFlow(
        preferenceKey: Preferences.Key<Boolean>,
        defaultValue: Boolean
    ): BooleanPreferenceFlow {
        val flow = dataStore.data.let { createPreferencesFlow(it) }
        // A new retrying flow is created on every call and handed, with the key and default, to
        // BooleanPreferenceFlow.
        return BooleanPreferenceFlow(flow, preferenceKey, defaultValue)
    }

    /**
     * Emits null whenever the key is missing, including for the empty preferences sent after an
     * IOException, so callers cannot tell an unset key from a failed read.
     */
    fun getFlow(preferenceKey: Preferences.Key<String>): Flow<String?> {
        val flow = dataStore.data.let { createPreferencesFlow(it) }
        return flow
            .map { it[preferenceKey] }
    }

    suspend fun removeKey(preferenceKey: Preferences.Key<*>) {
        // Any key type is accepted; removing a key that is not stored leaves the preferences
        // unchanged.
        editPreferences(dataStore) { remove(preferenceKey) }
    }

    /**
     * Like the other setters, overwrites any previous value for the key, and an IOException is
     * only logged, so the caller cannot tell whether the value was saved.
     */
    suspend fun setInt(preferenceKey: Preferences.Key<Int>, value: Int) {
        editPreferences(dataStore) { set(preferenceKey, value) }
    }

    suspend fun setFloat(preferenceKey: Preferences.Key<Float>, value: Float) {
        editPreferences(dataStore) { set(preferenceKey, value) }
    }

    suspend fun setString(preferenceKey: Preferences.Key<String>, value: String) {
        editPreferences(dataStore) { set(preferenceKey, value) }
    }

    suspend fun setBoolean(preferenceKey: Preferences.Key<Boolean>, value: Boolean) {
        editPreferences(dataStore) { set(preferenceKey, value) }
    }

    /**
     * Stored values are found by name and type, so renaming a key string leaves earlier data
     * unreachable under the new key.
     */
    companion object {
        val locationActiveKey = booleanPreferencesKey("locationActive")
        val canShowInfoKey = booleanPreferencesKey("canShowInfo")
        val onboardingCompletedKey = booleanPreferencesKey("onboardingCompleted")
        val locationDeniedKey = booleanPreferencesKey("locationDenied")
        val canShowSearchInfoKey = booleanPreferencesKey("canShowSearchInfo")
        val themeKey = intPreferencesKey("THEME")
        val longKey = floatPreferencesKey("long")
        val latKey = floatPreferencesKey("lat")
        val accessTokenKey = stringPreferencesKey("accessToken")
        val ksIvKey = stringPreferencesKey("ks_IV")
        val ksKeyKey = stringPreferencesKey("ksKey")
        val pickupPointsVersionKey = stringPreferencesKey("pickupPointsVersion")
        val paidWithGooglePayLastTimeKey = booleanPreferencesKey("paidWithGooglePayLastTime")
        val branchUuidKey = stringPreferencesKey("branchUUID")
        val branchChannelKey = stringPreferencesKey("branchChannel")
        val branchCampaignKey = stringPreferencesKey("branchCampaign")
        val branchCampaignSourceLoginSentKey =
            booleanPreferencesKey("branchCampaignSourceLoginSent")
        val branchCampaignSourceHomeSentKey =
            booleanPreferencesKey("branchCampaignSourceHomeSent")
        val previousHomeBannerCountKey = intPreferencesKey("previousHomeBannerCount")
        val lastNotificationStateReportKey = longPreferencesKey("lastNotificationStateReport")
        val loggedInAfter249IngredientsFixKey =
            booleanPreferencesKey("loggedInAfter249IngredientsFix")
        val secretPromoKey = stringPreferencesKey("secretPromo")
        val mobileEnvironmentKey = stringPreferencesKey("mobileEnvironment")
        val webEnvironmentKey = stringPreferencesKey("webEnvironment")
        val ingredientShownCountKey = intPreferencesKey("ingredientShownCount")
        val hasScannedBeforeKey = booleanPreferencesKey("hasScannedBefore")
        val purchasedBeforeKey = booleanPreferencesKey("purchasedBefore")
        val freeScansAvailableKey = intPreferencesKey("freeScansAvailable")
        val remoteConfigDevelopmentOverridesKey =
            stringPreferencesKey("remoteConfigDevelopmentOverrides")
        val marketplaceCountryStateKey = stringPreferencesKey("marketplaceCountryState")
    }
}
