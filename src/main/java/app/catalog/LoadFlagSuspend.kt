/*
 * Clears the stored search-info flag by writing false in a coroutine bound to the view model's
 * lifetime.
 */
package app.catalog

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import payment.preferences.PreferencesRepository

fun SearchViewModel.loadFlag() {
    viewModelScope.launch {
        dataStoreRepository.setBoolean(PreferencesRepository.canShowSearchInfoKey, false)
    }
}
