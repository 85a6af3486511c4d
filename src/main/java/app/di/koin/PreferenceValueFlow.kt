package app.di.koin

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payment.preferences.PreferencesRepository

/**
 * One stored scan limit value, or null while it is unset: index 0 reads the free scans count,
 * index 1 whether the user has purchased before.
 */
class PreferenceValueFlow<T>(
    preferences: Flow<Preferences>,
    index: Int,
) : Flow<T> by preferences.map({
    when (index) {
        0 -> it[PreferencesRepository.freeScansAvailableKey]
        else -> it[PreferencesRepository.purchasedBeforeKey]
    } as T
})
