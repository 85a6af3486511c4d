/*
 * Builds an elliptic-curve key pair on the curve named by EcCurve.defaultCurve, using the JCA
 * KeyPairGenerator for the algorithm named by KeyAlgorithm.EC. A failure in lookup, initialization
 * or generation goes to the error reporter first and is then rethrown wrapped in
 * SDKRuntimeException.
 */
package app.crypto

import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class EcKeyPairGenerator(
    private val errorReporter: ErrorReporterImpl,
) {

    @Throws(SDKRuntimeException::class)
    fun generateKeyPair(): KeyPair = kotlin.runCatching {
        val generator = KeyPairGenerator.getInstance(KEY_ALGORITHM)
        generator.initialize(ECGenParameterSpec(EcCurve.defaultCurve.curveName))
        generator.generateKeyPair()
    }
        .onFailure { errorReporter.reportError(it) }
        .getOrElse { throw SDKRuntimeException(it) }

    companion object {
        val KEY_ALGORITHM: String = KeyAlgorithm.EC.toString()
    }
}
