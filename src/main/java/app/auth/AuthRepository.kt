/*
 * Signs users in or up with Google or email through AuthApi, then stores the returned access token
 * in PreferencesRepository, and isSignedIn and observeAuthentication treat the presence of that
 * token as the signed-in state. Every sign-in method follows the same order: resolve a lazy
 * DeviceId, collect secrets from deviceIdProvider, send secrets.shareToServer as text with the
 * request, throw IllegalArgumentException when the response has no data, run exchangeShare on
 * ioDispatcher, and only then save the token. Because the token is written last, a failure in the
 * request or in the exchange stores no new token.
 */
package app.auth

import app.crypto.encryptWithRsa
import app.data.continuations.AesCrypto
import app.network.auth.AuthApi
import app.meta.ApplicationFacade as Injector
import cache.CrashReporter
import com.evvolio.android.auth.network.model.AuthResponse
import com.evvolio.android.auth.network.model.DeviceId
import com.evvolio.android.auth.network.model.EmailSignInRequest
import com.evvolio.android.auth.network.model.EmailSignUpRequest
import com.evvolio.android.auth.network.model.GoogleAuthRequest
import java.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import payment.preferences.PreferencesRepository

class AuthRepository(
    private val api: AuthApi,
    val dataStoreRepository: PreferencesRepository,
    private val serverClientId : String,
    val globalScope: CoroutineScope,
    cachingScope: CrashReporter,
    internal val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Built from this repository and cachingScope, and shared by all three sign-in methods.
     */
    internal val deviceIdProvider = SecretsProvider(this, cachingScope)

    /**
     * Packs both fields into a single "email=...&password=..." string and encrypts it with
     * AesCrypto, so the requests carry one encrypted value instead of two separate fields.
     */
    private fun buildEmailCredentials(email: String, password: String): String {
        return AesCrypto.encryptMessage(
            "email=$email&password=$password"
        )
    }


    suspend fun signInWithGoogle(idToken: String) {
        // The DeviceId is resolved on first access to .value. Its inner value is RSA-encrypted
        // into the request and is also passed unencrypted as fallbackPack to saveAuthResponse.
        val obfuscatedPack: Lazy<DeviceId> = Injector.lazyInstance(DeviceId::class.java)
        // Collected before the request is built because the request carries shareToServer, and the
        // same Secrets instance is later passed to exchangeShare.
        val secrets = deviceIdProvider.collect()

        val outgoingShareSecret = secrets.shareToServer.toString()

        val request = GoogleAuthRequest(
            serverClientId,
            idToken,
            sharedToServer = outgoingShareSecret,
            deviceId = encryptWithRsa(obfuscatedPack.value.value)
        )
        // A response with null data becomes an exception, so the caller gets a thrown error rather
        // than a silently missing token.
        val googleAuthData = api.signInWithGoogle(request).data ?: throw IllegalArgumentException("Missing google signup response data")
        saveAuthResponse(response = googleAuthData, fallbackPack = obfuscatedPack.value.value, secrets = secrets)
        // Written only after the exchange has finished, so observeAuthentication emits true no
        // earlier than this point.
        saveAccessToken(googleAuthData.accessToken)
    }

    suspend fun isSignedIn(): Boolean {
        // Takes only the first snapshot, suspending until the datastore emits one. It checks only
        // that the key exists, whatever value is stored under it.
        val preferences = dataStoreRepository.preferencesFlow.first()
        return preferences.asMap().containsKey(PreferencesRepository.accessTokenKey)
    }

    /**
     * Whether an access token is stored, emitted again whenever that changes.
     */
    fun observeAuthentication(): Flow<Boolean> = dataStoreRepository.preferencesFlow
        .map { it.asMap().containsKey(PreferencesRepository.accessTokenKey) }
        .distinctUntilChanged()

    private suspend fun saveAccessToken(token: String) {
        dataStoreRepository.setString(PreferencesRepository.accessTokenKey, token)
    }

    private suspend fun saveAuthResponse(
        response: AuthResponse, fallbackPack: String, secrets: Secrets
    ) {
        // The caller suspends until exchangeShare completes on ioDispatcher, which keeps
        // saveAccessToken strictly after it.
        withContext(ioDispatcher) {
            exchangeShare(response, secrets, fallbackPack)
        }
    }

    suspend fun signInWithEmail(email: String, password: String) {

        val obfuscatedPack: Lazy<DeviceId> = Injector.lazyInstance(DeviceId::class.java)
        val secrets = deviceIdProvider.collect()
        val encEmailCredentials = buildEmailCredentials(email, password)
        val outgoingShareSecret = secrets.shareToServer.toString()
        // Argument order is share, then credentials; the sign-up request takes the share in last
        // position.
        val request = EmailSignInRequest(outgoingShareSecret, encEmailCredentials)

        val emailAuthResponse =
            api.signIn(request).data ?: throw IllegalArgumentException(
                "Missing email signin response data"
            )
        saveAuthResponse(emailAuthResponse, obfuscatedPack.value.value, secrets)
        saveAccessToken(emailAuthResponse.accessToken)
    }


    suspend fun signUpWithEmail(
        firstName: String, lastName: String, email: String, password: String
    ) {
        val obfuscatedPack: Lazy<DeviceId> = Injector.lazyInstance(DeviceId::class.java)
        val secrets = deviceIdProvider.collect()

        val encEmailCredentials = buildEmailCredentials(email, password)
        val outgoingShareSecret = secrets.shareToServer.toString()

        // Unlike the Google request, neither email request sends the device id. It reaches
        // saveAuthResponse only as fallbackPack.
        val request = EmailSignUpRequest(
            firstName,
            lastName,
            encEmailCredentials,
            outgoingShareSecret
        )
        val emailSignupResponse = api.signUp(request).data ?: throw IllegalArgumentException("Missing email signup response data")
        saveAuthResponse(response = emailSignupResponse, fallbackPack = obfuscatedPack.value.value, secrets = secrets)
        saveAccessToken(emailSignupResponse.accessToken)
    }
}
