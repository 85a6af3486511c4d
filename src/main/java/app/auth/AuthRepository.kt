package app.auth

import app.data.continuations.AesCrypto
import app.network.auth.AuthApi
import app.util2.Injector
import cache.CrashReporter
import com.evvolio.android.auth.network.model.AuthResponse
import com.evvolio.android.auth.network.model.DeviceId
import com.evvolio.android.auth.network.model.EmailSignInRequest
import com.evvolio.android.auth.network.model.EmailSignUpRequest
import com.evvolio.android.auth.network.model.GoogleAuthRequest
import java.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import payment.preferences.PreferencesRepository

/**
 * Derives and stores the local key material after each successful sign-in or sign-up, and saves
 * the access token last.
 */
class AuthRepository(
    private val api: AuthApi,
    private val dataStoreRepository: PreferencesRepository,
    private val serverClientId : String,
    private val globalScope: CoroutineScope,
    cachingScope: CrashReporter,
    private val ioDispatcher: CoroutineDispatcher
) {

    private val deviceIdProvider = SecretsProvider(this, cachingScope)

    private fun buildEmailCredentials(email: String, password: String): String {
        return AesCrypto.encryptMessage(
            "email=$email&password=$password"
        )
    }


    /**
     * The device id is read before the request because it is sent encrypted inside it.
     */
    suspend fun signInWithGoogle(idToken: String) {
        val obfuscatedPack: Lazy<DeviceId> = Injector.lazyInstance(DeviceId::class.java)
        val secrets = deviceIdProvider.collect()

        val outgoingShareSecret = secrets.shareToServer.toString()

        val request = GoogleAuthRequest(
            serverClientId,
            idToken,
            shareToServer = outgoingShareSecret,
            deviceId = app.shared.ui.AppUtils.encryptWithRsa(obfuscatedPack.value.value)
        )
        // A response without data throws before anything is stored, so the account is not reported
        // as signed in.
        val googleAuthData = api.signInWithGoogle(request).data ?: throw IllegalArgumentException("Missing google signup response data")
        saveAuthResponse(response = googleAuthData, fallbackPack = obfuscatedPack.value.value, secrets = secrets)
        // The token is saved after the key material, so isSignedIn turns true only once
        // saveAuthResponse has finished.
        saveAccessToken(googleAuthData.accessToken)
    }

    suspend fun isSignedIn(): Boolean {
        val preferences = dataStoreRepository.preferencesFlow.first()
        // Only the key's presence is checked, so a stored empty token still counts as signed in.
        return preferences.asMap().containsKey(PreferencesRepository.accessTokenKey)
    }

    private suspend fun saveAccessToken(token: String) {
        dataStoreRepository.setString(PreferencesRepository.accessTokenKey, token)
    }

    private suspend fun saveAuthResponse(
        response: AuthResponse, fallbackPack: String, secrets: Secrets
    ) {
        withContext(ioDispatcher) {
            // The locally resolved device id is used only when the response carries none.
            val obfuscatedPack = DeviceId(response.obfuscatedPack ?: fallbackPack)
            val sharedServerSecret = app.shared.ui.AppUtils.decryptMessage(response.serverGeneratedShare).toByteArray()

            // The key combines the local secret, the decrypted server share and the salt by XOR,
            // so all three must match the values from this same exchange.
            val xorOperation = secrets.userSharedLocalSecret xor sharedServerSecret
            val factorSalt = xorOperation xor response.userSaltRef
            // The XOR result is cut to a power-of-two length before use as the AES key.
            val aesKey = DeviceId.truncateToNthPowerOf2(factorSalt)

            val encodedKeySecret = aesKey.encodeToString(Base64.getEncoder())
            identityCache.boxStore.encryptStringBySystemApis(sharedPref).put(encodedKeySecret)

            val sltBoxStore = ObfuscatedPackCache.boxstore.encryptStringBySystemApis(sharedPref)
            sltBoxStore.put(obfuscatedPack.value)
        }
    }

    suspend fun signInWithEmail(email: String, password: String) {

        val obfuscatedPack: Lazy<DeviceId> = Injector.lazyInstance(DeviceId::class.java)
        val secrets = deviceIdProvider.collect()
        val encEmailCredentials = buildEmailCredentials(email, password)
        val outgoingShareSecret = secrets.shareToServer.toString()
        val request = EmailSignInRequest(outgoingShareSecret, encEmailCredentials)

        val emailAuthResponse =
            api.signIn(request).data ?: throw IllegalArgumentException(
                "Missing email signin response data"
            )
        // The device id is resolved here, after the API call, because the email request does not
        // include it.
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
