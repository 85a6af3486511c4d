/*
 * Rewrites the JSON-encoded promo state under promoStateKey with consumed set to true, working on
 * MutablePreferences, so it must run inside a DataStore edit block.
 */
package app.form

import androidx.datastore.preferences.core.MutablePreferences
import com.evvolio.android.ui.secretpromo.data.SecretPromoPreferencesState

/**
 * Sets [SecretPromoPreferencesState.consumed] to true and persists it.
 */
internal class SecretPromoMarkConsumed(
    private val store: SecretPromoRepository,
) {
    fun run(scope: MutablePreferences) {
        val current = scope[store.promoStateKey]?.let {
            store.promoStateAdapter.fromJson(it)
        }
        val updated = current?.copy(consumed = true)
        scope[store.promoStateKey] = store.promoStateAdapter.toJson(updated)
    }
}
