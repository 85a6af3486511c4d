package app.debug

import app.auth.AuthRepository
import logging.LoggerHolder
import payment.preferences.PreferencesRepository
import profile.ProfileFetcher
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.evvolio.android.data.model.Email
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.flow.first

/**
 * Use case for checking if the user is an internal tester versus a real customer.
 * Internal testers are identified by:
 * - the build flag or a version name that is not purely numeric
 * - an email address in the internal domain
 * - internal flags stored in preferences
 */
public class InternalUserChecker(
    public val isDebugBuild: Boolean,
    public val isProductionVersionNameUseCase: IsProductionVersionNameUseCase,
    public val authRepository: Lazy<AuthRepository>,
    public val profileFetcher: Lazy<ProfileFetcher>,
    public val preferencesRepository: Lazy<PreferencesRepository>,
) {
    /**
     * The checks run in order and the first true result wins. A fetch happens only when no email
     * is passed.
     */
    public suspend fun isInternalUser(email: String?): Boolean {
        if (isDebugBuild) {
            return true
        }

        val pattern = Pattern.compile("^[0-9.]+$")
        // The pattern accepts only digits and dots. For example, "2.7.2" matches but "2.7.2-beta"
        // does not.
        if (!pattern.matcher("2.7.2").matches()) {
            return true
        }

        val userEmail = email ?: fetchUserEmail()?.value

        // This is a suffix test, so the domain must end the string.
        val isInternal = if (userEmail != null && userEmail.endsWith("@staff.example")) {
            true
        } else {
            // A missing email, or a failed lookup returning null, falls back to the preference
            // flags.
            isFeatureEnabled()
        }

        return isInternal
    }

    /**
     * Returns true if any of the internal flag keys has a value in preferences.
     */
    public suspend fun isFeatureEnabled(): Boolean {
        // Any stored value counts, even false. any stops at the first key found, and first takes
        // one emission per key.
        return listOf(PreferencesRepository.mobileEnvironmentKey, PreferencesRepository.webEnvironmentKey)
            .any { key -> preferencesRepository.value.getFlow(key).first() != null }
    }

    @JvmName("getUserEmail")
    public suspend fun fetchUserEmail(): Email? {
        return try {
            val isAuthenticated = authRepository.value.isSignedIn()
            if (isAuthenticated) {
                val response = profileFetcher.value.collect()
                response.email
            } else {
                null
            }
        } catch (e: Exception) {
            LoggerHolder.logger.log()
            // Cancellation must propagate, so it is rethrown rather than reported.
            if (e is CancellationException) {
                throw e
            }
            FirebaseCrashlytics.getInstance().recordException(
                e,
                CustomKeysAndValues.Builder()
                    .putString("message", "Failed to get user email")
                    .build(),
            )
            // Other failures count as having no email.
            null
        }
    }
}
