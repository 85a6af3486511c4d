/*
 * Derives a SecretKey from an ACS public key, the device private key and an agreement string by
 * passing the value MapKeys.deriveSharedSecret returns to ResultRegistry.deriveKey. Any failure
 * goes to the error reporter and is rethrown wrapped in SDKRuntimeException.
 */
package app.crypto

import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import java.io.Serializable
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.SecretKey

class SecretKeyDeriver constructor(
    private val errorReporter: ErrorReporter,
) : Serializable {

    @Throws(SDKRuntimeException::class)
    fun deriveSecretKey(
        acsPublicKey: ECPublicKey,
        deviceKey: ECPrivateKey,
        agreementInfo: String,
    ): SecretKey = kotlin.runCatching {
        // The agreement string is encoded with CharsetDefaults.charset and passed as the third
        // optional input, after two empty optional inputs.
        ResultRegistry(20)
            .deriveKey(
                MapKeys.deriveSharedSecret(acsPublicKey, deviceKey),
                ResultRegistry.optional(null),
                ResultRegistry.optional(null),
                ResultRegistry.optional(
                    Base64UrlValue.encode(agreementInfo.toByteArray(CharsetDefaults.charset)).decode()
                ),
                StringResolver.randomBytes(256),
                byteArrayOf()
            )
    }.onFailure { (errorReporter as ErrorReporterImpl).reportError(it) }
        .getOrElse { throw SDKRuntimeException(it) } as SecretKey
}
