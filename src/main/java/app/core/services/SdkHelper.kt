/*
 * Gives one class several listener and lifecycle roles, with three constructors that set variant:
 * the byte-marker constructor takes it as given, the camera constructor fixes 17 and the modulus
 * constructor fixes 6. Variant 8 makes createBuffer, handleEvent and onStop throw
 * UnsupportedOperationException, and the other callbacks do nothing or pass their values through.
 * The companion holds stateless helpers: a Montgomery-style inverse power of two used by the
 * modulus constructor, payment setup that stores a publishable key and may launch a coroutine, a
 * 3-D Secure timeout error built from a challenge request, and PKIX path building against
 * caller-supplied root certificates.
 */
package app.core.services

import android.app.Application
import android.hardware.camera2.CameraCharacteristics
import android.media.CamcorderProfile
import android.util.Log
import androidx.camera.core.impl.ConfigProvider
import androidx.lifecycle.Observer
import app.crypto.math.BigIntMath
import app.imageconvert.UiHelpers
import cameracompat.Characteristics
import cameracore.Notifier
import cameraimpl.Display
import camerautil.CameraExecutor
import camerautil.CameraScheduler
import com.google.android.gms.tasks.OnFailureListener
import com.stripe.android.stripe3ds2.transaction.TransactionStatus
import coroutines.CoroutineLauncher
import dispatchers.DefaultDispatcher
import injection.SdkComponentFactory
import media.DefaultResult
import media.Event
import media.EventHandler
import media.Lifecycle
import media.ResultType
import messages.ChallengeRequest
import messages.ErrorCode
import messages.ThreeDsErrorResponse
import observing.NotifierAdapter
import payment.relay.PaymentConfigStorage
import payment.relay.PaymentConfiguration
import payment.relay.StripeSetup
import sdk.PromoCoroutine
import state.StateListener
import tasks.Completable
import transactions.TransactionError
import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.PKIXParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.Locale

/**
 * variant is assigned once by whichever constructor runs, and only createBuffer, handleEvent and
 * onStop read it.
 */
class SdkHelper : OnFailureListener, Completable, StateListener, EventHandler, Lifecycle, Observer {
    @JvmField
    val variant: Int

    /**
     * Only variant is stored, and the marker byte is not read.
     */
    constructor(marker: Byte, variant: Int) {
        this.variant = variant
    }

    private fun clearState() {
    }

    private fun ignoreEvent(event: Event) {
    }

    /**
     * For any variant but 8, returns a new DefaultResult without reading size or pipelineStages.
     */
    public override fun createBuffer(size: Int, pipelineStages: Int): ResultType {
        when (this.variant) {
            8 ->{
                throw UnsupportedOperationException()
            }
            else ->{
                return DefaultResult()
            }

        }

    }

    public override fun onCancel() {
    }

    /**
     * Only logs the failure. Nothing is rethrown or retried.
     */
    public override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    public override fun onRange(fromIndex: Int, toIndex: Int, pageOffset: Int, pageKey: Int) {
    }

    public override fun handleEvent(event: Event) {
        when (this.variant) {
            8 ->{
                throw UnsupportedOperationException()
            }
            else ->{
                return
            }

        }

    }

    public override fun onReady() {
    }

    public override fun onStateChanged(page: Int, eventType: Int, queuePosition: Int, areaPossiblyDeleted: Boolean) {
    }

    public override fun onStop() {
        when (this.variant) {
            8 ->{
                throw UnsupportedOperationException()
            }
            else ->{
                return
            }

        }

    }

    public override fun returnLong(value: Long): Long {
        return value
    }

    /**
     * Fixes variant at 17. The hardware-level read, the NotifierAdapter and the deferred
     * ConfigProvider are not kept on this instance.
     */
    constructor(display: Display, characteristics: Characteristics, notifier: Notifier, executor: CameraExecutor, scheduler: CameraScheduler) {
        this.variant = 17
        val hardwareLevel: Int? = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        hardwareLevel?.toInt()
        NotifierAdapter(notifier)
        UiHelpers.defer(ConfigProvider(characteristics, 10))
    }

    /** Fills a table of inverse powers of two for [modulus]; the table is not kept. */
    constructor(modulus: Int) {
        this.variant = 6
        val map: MutableMap<Int, Int> = HashMap()
        val reduced: Int = modulus - 2
        // This is the count of significant bits in modulus − 2. For modulus 2 it is 0, and the
        // loop never runs.
        val bitLength: Int = 32 - Integer.numberOfLeadingZeros(reduced)
        val negInverse: Int = BigIntMath.inverse(-modulus)
        // For modulus 65537, reduced is 65535 with all 16 low bits set. Bits 7–15 add powers
        // 64..16384 and lows 127..32767, giving 18 entries.
        for (bit in 1 until bitLength) {
            val power: Int = 1 shl (bit - 1)
            // Only exponents of 64 or more are computed, and containsKey prevents computing one
            // twice.
            if (power >= 64 && !map.containsKey(power)) {
                map.put(power, inversePowerOfTwo(modulus, negInverse, power))
            }
            val mask: Int = 1 shl bit
            if ((reduced and mask) != 0) {
                val low: Int = (mask - 1) and reduced
                if (low >= 64 && !map.containsKey(low)) {
                    map.put(low, inversePowerOfTwo(modulus, negInverse, low))
                }
            }
        }
    }

    public fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    public fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    public fun mapQualityLevel(streamKey: Int): Int {
        // streamKey 7 maps to 6, and every other key maps to 3.
        return if (streamKey == 7) 6 else 3
    }

    public companion object Companion {
        /** Montgomery reduction of 1 by 2^[exponent] modulo [modulus]; [negInverse] is -modulus^-1 mod 2^32. */
        @JvmStatic
        fun inversePowerOfTwo(modulus: Int, negInverse: Int, exponent: Int): Int {
            var bits: Int = exponent
            var r: Int = 1
            while (bits >= 32) {
                r = ((((negInverse * r).toLong() and 0xFFFFFFFFL) * modulus + r) ushr 32).toInt()
                bits -= 32
            }
            if (bits > 0) {
                // A Kotlin shift count is taken mod 32, so -bits acts as 32 − bits. For example,
                // bits 6 shifts by 26 and gives the mask 0x3F, so m keeps only its low 6 bits
                // before the final shift.
                return (((((negInverse * r) and (-1 ushr -bits)).toLong() and 0xFFFFFFFFL) * modulus + r) ushr bits).toInt()
            }
            return r
        }

        @JvmStatic
        fun initialize(context: Application, publishableKey: String?) {
            PaymentConfiguration.instance = PaymentConfiguration(publishableKey, null)
            PaymentConfigStorage(context).preferences.edit()
                .putString("key_publishable_key", publishableKey)
                .putString("key_account_id", null)
                .apply()
            val component = SdkComponentFactory.create(context, DefaultDispatcher.instance)
            if (StripeSetup.enabled) {
                CoroutineLauncher.launch(CoroutineLauncher.scope(component.context), null, null, PromoCoroutine(component, null), 3)
            }
        }

        @JvmStatic
        public fun createTimeoutError(creq: ChallengeRequest): TransactionError {
            return TransactionError(
                ThreeDsErrorResponse(
                    creq.messageVersion,
                    creq.messageId,
                    TransactionStatus.TransactionTimedout.code.toString(),
                    ErrorCode.ThreeDsSdk,
                    TransactionStatus.TransactionTimedout.description,
                    "Challenge request timed-out",
                    "CReq",
                    creq.serverTransactionId,
                    creq.transactionId,
                    4,
                )
            )
        }

        @JvmStatic
        public fun verifyCertificateChain(encodedChain: List<*>, acsRootCas: ArrayList<X509Certificate>) {
            val certificateChain = kotlin.jvm.internal.l.S(encodedChain)
            val rootCaStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null creates an empty in-memory store. Without it, setCertificateEntry
            // throws KeyStoreException.
            rootCaStore.load(null, null)
            // Roots are stored under aliases ca_0, ca_1, and so on, in list order. Locale.ROOT
            // keeps the digits ASCII.
            acsRootCas.forEachIndexed { index, _ ->
                rootCaStore.setCertificateEntry(String.format(Locale.ROOT, "ca_%d", index), acsRootCas[index])
            }

            val selector = X509CertSelector()
            selector.setCertificate(certificateChain.get(0) as X509Certificate)
            val pkixParameters: PKIXParameters = PKIXBuilderParameters(rootCaStore, selector)
            // Revocation is not checked, so only signatures, validity and chaining decide the
            // result.
            pkixParameters.setRevocationEnabled(false)
            // The whole chain is offered as a store of intermediates the builder may pick from, so
            // list order after the first entry does not matter.
            pkixParameters.addCertStore(CertStore.getInstance("Collection", CollectionCertStoreParameters(certificateChain)))
            CertPathBuilder.getInstance("PKIX").build(pkixParameters)
        }
    }
}
