package app.network

import app.auth.AuthRepository
import kotlinx.coroutines.flow.first
import payment.preferences.PreferenceKeys

suspend fun valueLoadCoroutine(stateSource: Lazy<AuthRepository>): Any? {
    // Reading value here builds the repository on first use, not at injection.
    val repository = stateSource.value
    // Reads the first value stored under the access token preference key
    return repository.preferencesRepository.observe(PreferenceKeys.ACCESS_TOKEN).first()
}
