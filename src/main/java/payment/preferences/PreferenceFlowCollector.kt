package payment.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the boolean stored under [preferenceKey], or [defaultValue] when it is absent.
 */
class PreferenceFlowCollector(
    private val upstream: FlowCollector<Boolean>,
    private val preferenceKey: Preferences.Key<Boolean>,
    private val defaultValue: Boolean,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key maps to defaultValue, so upstream never receives null.
        upstream.emit(value[preferenceKey] ?: defaultValue)
    }
}
