/*
 * The flow runs one way: the server share and client secret give a number, that number is padded
 * into an AES key and IV, and the token string is encrypted and sliced into two stored values.
 * Both values are written before the flag, so the flag is set only after both writes return.
 */
package app.auth

import app.data.continuations.AesCrypto
import com.evvolio.android.auth.network.model.AuthResponse
import java.math.BigInteger
import payment.preferences.PreferencesRepository

/**
 * Berechnet den Share, bildet Key und IV,
 * verschlüsselt/obfuscriert und schreibt IV+Key in den DataStore.
 */
suspend fun AuthRepository.exchangeShare(
    authResponse: AuthResponse,
    secrets: Secrets,
    deviceId: String
) {
    val shareToClient = authResponse.shareToClient.toBigInteger()
    val modulus = BigInteger.valueOf(8009L)
    val privateKey = secrets.secretClient

    // Computes (shareToClient mod m)^secret mod m, and BigInteger.pow needs a non-negative Int
    // exponent. For example, share 5 and secret 2 give 25, and toString then yields the decimal
    // digits "25".
    val calc = shareToClient.remainder(modulus).pow(privateKey).remainder(modulus)
    val keyHex = calc.toString()

    // The result is below the modulus, so it has at most four digits. The key is those digits
    // followed by '=' up to 32 characters: "25" plus 30 '='.
    var key = keyHex
    while (key.length < 32) {
        key += "="
    }
    key = key.substring(0, 32)

    // The IV uses the same digits padded to 16 characters, so the key and IV share their prefix.
    var iv = keyHex
    while (iv.length < 16) {
        iv += "="
    }
    iv = iv.substring(0, 16)

    val toBeEncrypted = "${authResponse.accessToken}/$deviceId/${authResponse.random}"

    var encrypted = AesCrypto.encrypt(
        iv.toByteArray(),
        toBeEncrypted,
        key.toByteArray()
    )
    while (encrypted.length < 32) {
        encrypted += "="
    }

    // Whitespace and line breaks are stripped, then the text is reversed, so keyStr takes the end
    // of the ciphertext while ivStr takes its first 16 characters unreversed.
    var keyObf = encrypted.replace(" ", "").replace("\n", "").replace("\r", "")
    keyObf = StringBuilder(keyObf).reverse().toString()

    var keyStr = keyObf
    while (keyStr.length < 32) {
        keyStr += "="
    }
    keyStr = keyStr.substring(0, 32)

    var ivStr = encrypted
    while (ivStr.length < 16) {
        ivStr += "="
    }
    ivStr = ivStr.substring(0, 16)

    dataStoreRepository.setString(
        preferenceKey = PreferencesRepository.ksIvKey,
        value = ivStr
    )
    dataStoreRepository.setString(
        preferenceKey = PreferencesRepository.ksKeyKey,
        value = keyStr
    )
    dataStoreRepository.setBoolean(
        preferenceKey = PreferencesRepository.loggedInAfter249IngredientsFixKey,
        value = true
    )
}
