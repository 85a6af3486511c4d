/*
 * Turns a padding failure into a logout: when the stored logged-in flag is unset, it starts one
 * logout in a background scope and reports the error as handled.
 */
package app.auth

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import payment.preferences.PreferencesRepository
import javax.crypto.BadPaddingException

class SessionErrorHandler(
    private val dataStoreRepository: PreferencesRepository,
    private val logoutRepository: LogoutRepository,
) {
    suspend fun handleBadPadding(exception: Exception): Boolean {
        if (exception !is BadPaddingException) return false
        val isLoggedIn =
            dataStoreRepository.getBooleanFlow(
                PreferencesRepository.loggedInAfter249IngredientsFixKey,
                defaultValue = false,
            ).first()
        if (isLoggedIn) return false
        // Only one logout may run at a time.
        if (logoutRepository.isLoggingOut.compareAndSet(false, true)) {
            logoutRepository.globalScope.launch {
                logoutRepository.logoutJob()
            }
        }
        // True even when an earlier logout was already running and none was started here.
        return true
    }
}
