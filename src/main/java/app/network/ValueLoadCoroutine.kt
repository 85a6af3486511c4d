package app.network

import app.auth.AuthRepository
import kotlinx.coroutines.flow.first
import payment.preferences.PreferencesRepository

suspend fun valueLoadCoroutine(stateSource: Lazy<AuthRepository>): Any? {
    // Reading value here builds the repository on first use, not at injection.
    val repository = stateSource.value
    // Reads the first value stored under the access token preference key
    return repository.dataStoreRepository.getFlow(PreferencesRepository.accessTokenKey).first()
}
