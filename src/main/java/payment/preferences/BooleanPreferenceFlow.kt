package payment.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The value of one boolean preference, or the default while it is unset.
 */
class BooleanPreferenceFlow(
    preferences: Flow<Preferences>,
    key: Preferences.Key<Boolean>,
    defaultValue: Boolean,
) : Flow<Boolean> by preferences.map({ it[key] ?: defaultValue })
