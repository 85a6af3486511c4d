/*
 * Collects three nullable strings, arch, libraryName and buildId, through one of several
 * constructors or the setters, and build() turns them into an F_2 once all three are set. The
 * Context constructor reads a key and an optional account id, either from p_2.c or from stored
 * preferences, and passes them to the checking two-string constructor. The ProductRef constructor
 * fills all three fields with keys derived from the product id.
 */
package app.core

import android.content.Context
import com.evvolio.android.data.model.ProductId
import g7.F_2
import product.ProductRef
import payment.relay.o_2
import payment.relay.p_2

class StripeConfigBuilder {

    @JvmField
    var arch: String? = null

    @JvmField
    var libraryName: String? = null

    @JvmField
    var buildId: String? = null

    // Uses the cached payment configuration, or loads it from the stored preferences and caches it.
    constructor(context: Context) : this(
        p_2.c ?: run {
            // If p_2.c is null, both values are read from preferences. A missing key string
            // throws, while a missing account id stays null and is passed on as null.
            val prefs = o_2(context).a
            val config = prefs.getString("key_publishable_key", null)?.let {
                p_2(it, prefs.getString("key_account_id", null))
            } ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
            // Storing the result in p_2.c lets later constructions skip the preference read.
            p_2.c = config
            config
        }
    )

    private constructor(config: p_2) : this(config.a, config.b)

    constructor(publishableKey: String, accountId: String?) {
        // A null account id leaves arch null, so build() fails until setArch is called.
        arch = accountId
        if (publishableKey.isBlank()) {
            throw IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request. For more info, see https://stripe.com/docs/keys")
        }
        // The check rejects keys that carry the sk_ prefix for secret keys.
        if (publishableKey.startsWith("sk_")) {
            throw IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one. For more info, see https://stripe.com/docs/keys")
        }
        libraryName = publishableKey
        buildId = "21.10.0"
    }

    // type 1 builds the ingredient score keys, any other value the body-part score keys.
    constructor(scoreIds: ProductRef, type: Int) {
        // The cast throws ClassCastException if productId is not a String.
        val id = ProductId(scoreIds.productId as String)
        if (type == 1) {
            // Each key ends with the string form of id, so the icon, percentage and label keys of
            // one product share the same suffix.
            arch = "product-ingredients-score-icon-$id"
            libraryName = "product-ingredients-score-percentage-$id"
            buildId = "product-ingredients-score-label-$id"
        } else {
            arch = "product-body-part-score-icon-$id"
            libraryName = "product-body-part-score-percentage-$id"
            buildId = "product-body-part-score-label-$id"
        }
    }

    /**
     * Leaves all three fields null; they must be set before build() succeeds.
     */
    constructor()

    /**
     * The Int argument is ignored, so this behaves like the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") i: Int)

    fun build(): F_2 {
        if (arch != null && libraryName != null && buildId != null) {
            return F_2(requireNotNull(arch), requireNotNull(libraryName), requireNotNull(buildId))
        }
        // With only buildId null, the message reads "Missing required properties: buildId"; each
        // missing name adds a leading space.
        val missing = StringBuilder()
        if (arch == null) missing.append(" arch")
        if (libraryName == null) missing.append(" libraryName")
        if (buildId == null) missing.append(" buildId")
        throw IllegalStateException("Missing required properties:$missing")
    }

    fun getBuildId(): String? = buildId

    /**
     * The setters reject null with NullPointerException, but writes to the public fields accept
     * null.
     */
    fun setArch(arch: String?) {
        if (arch == null) throw NullPointerException("Null arch")
        this.arch = arch
    }

    fun setLibraryName(libraryName: String?) {
        if (libraryName == null) throw NullPointerException("Null libraryName")
        this.libraryName = libraryName
    }

    fun setBuildId(buildId: String?) {
        if (buildId == null) throw NullPointerException("Null buildId")
        this.buildId = buildId
    }
}
