/*
 * Persists the marketplace-country state as Moshi JSON under one preferences key and reads it
 * back, dropping any part that names a country outside the allowed set. Parse failures are logged,
 * reported to Crashlytics and read as no stored state.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.country2

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.country.model.StoredMarketplaceCountryState

import payment.preferences.PreferencesRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

import timber.log.Timber

class StoredCountryRepository(
    private val dataStoreRepository: PreferencesRepository,
    moshi: Moshi
) {
    val stateAdapter = moshi.adapter<StoredMarketplaceCountryState>()

    val data: PreferencesRepository get() = dataStoreRepository

    suspend fun loadState(allowedCountries: Set<MarketplaceCountry>): StoredMarketplaceCountryState? {
        // Only the first emission of the preferences flow is read; a missing key returns null.
        val json = dataStoreRepository.preferencesFlow.first()[PreferencesRepository.marketplaceCountryStateKey]
            ?: return null

        // Unreadable stored state is reported and treated as absent; cancellation is rethrown
        val parsed = try {
            stateAdapter.fromJson(json)
        } catch (e: Exception) {
            val message = "Failed to safely parse JSON: $json"
            Timber.e(e, message)
            // Rethrowing comes after logging, so a cancellation is still logged but never reported
            // to Crashlytics.
            if (e is CancellationException) throw e
            FirebaseCrashlytics.getInstance().recordException(
                e,
                CustomKeysAndValues.Builder().putString("message", message).build()
            )
            null
        }

        // A disallowed selected country discards the whole state; otherwise disallowed confirmed
        // countries are filtered out and a disallowed ignored suggestion becomes null.
        return parsed?.takeIf { it.selected.country.isAllowed(allowedCountries) }?.let { stored ->
            stored.copy(
                confirmedTac = stored.confirmedTac
                    .filter { it.isAllowed(allowedCountries) }
                    .toSet(),
                ignored = stored.ignored?.takeIf { it.country.isAllowed(allowedCountries) }
            )
        }
    }

    suspend fun store(value: StoredMarketplaceCountryState) {
        dataStoreRepository.setString(PreferencesRepository.marketplaceCountryStateKey, stateAdapter.toJson(value))
    }
}

// A missing country is always allowed
private fun MarketplaceCountry?.isAllowed(allowedCountries: Set<MarketplaceCountry>): Boolean =
    this == null || this in allowedCountries
