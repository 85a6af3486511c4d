/*
 * Runs the backend side of a Google Pay checkout through EvvolioApi. One call creates a payment
 * intent from a payment method and the checkout id. Another polls the intent until it settles and
 * returns the order id. A third computes the cart total in minor currency units. Only the polling
 * call changes local state: once the intent succeeds, it invalidates the cart and records that
 * Google Pay was used.
 */
package app.checkout

import cart.CartMutator as ChangeCartProductQuantityRepository
import app.checkout5.CheckoutConfigSource as Collector
import payment.preferences.PreferencesRepository
import checkout2.CreateOrderDataMapper
import com.stripe.android.model.PaymentMethod as GooglePayIntentInput
import com.evvolio.android.data.model.CheckGooglePayPaymentIntentRequest
import com.evvolio.android.data.model.CheckGooglePayPaymentIntentResponse
import com.evvolio.android.data.model.CreateGooglePayPaymentIntentRequest
import com.evvolio.android.data.model.CreateGooglePayPaymentIntentResponse
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.network.api.EvvolioApi
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class CheckoutPaymentIntentUseCase(
    private val checkoutConfigRepository: Collector,
    private val checkoutSelectionRepository: GooglePayCheckoutSelectionRepository,
    private val changeCartProductQuantityRepository: ChangeCartProductQuantityRepository,
    private val dataStoreRepository: PreferencesRepository,
    private val api: EvvolioApi,
    private val createOrderDataMapper: CreateOrderDataMapper
) {
    @JvmName("fetchGooglePayOrderId")
    suspend fun fetchGooglePayOrderId(): OrderId {
        val checkoutConfig = checkoutConfigRepository.getConfig()

        // Both addresses must already be chosen; a null billing or delivery address throws
        // NullPointerException before any request is sent.
        val addressId = checkoutConfig.billingAddress!!.addressId
        val deliveryAddressId = checkoutConfig.deliveryAddress!!.addressId
        // Each delivery goes through the mapper into its request form; an empty list stays empty.
        val deliveries = checkoutConfig.deliveries.map(createOrderDataMapper::toCreateOrderDelivery)
        val lockedCartId = checkoutConfig.shoppingCart.id
        val checkoutId = checkoutConfig.checkoutId

        val request = CheckGooglePayPaymentIntentRequest(
            billingAddressId = addressId,
            deliveryAddressId = deliveryAddressId,
            deliveries = deliveries,
            checkoutId = checkoutId,
            cartId = lockedCartId
        )

        var response = api.checkGooglePayPaymentIntent(request)
        // This is assigned only in the Succeeded branch. The loop exits only through that break or
        // by throwing, so the value is definitely assigned after the loop.
        val itemOrderId: OrderId

        // Poll every 2 seconds while the payment intent is pending
        while (true) {
            // A response without data throws NullPointerException on any iteration and ends the
            // poll.
            val data = response.data!!
            when (data.paymentIntentStatus) {
                CheckGooglePayPaymentIntentResponse.Status.Succeeded -> {
                    // A Succeeded status without an order id throws NullPointerException.
                    itemOrderId = data.orderId!!
                    break
                }

                CheckGooglePayPaymentIntentResponse.Status.Pending -> {
                    // The wait suspends rather than blocks, and the same request is resent. Three
                    // Pending answers followed by Succeeded mean four calls and about six seconds
                    // of delay.
                    delay(2.seconds)
                    response = api.checkGooglePayPaymentIntent(request)
                }

                // This throws IllegalStateException, which skips the cart invalidation and
                // preference write below.
                CheckGooglePayPaymentIntentResponse.Status.Failed ->
                    error("Checking Google Pay payment intent failed")
            }
        }

        // These writes run only after success, so a failed or cancelled poll leaves the cart and
        // the Google Pay flag untouched.
        changeCartProductQuantityRepository.invalidateCart()
        dataStoreRepository.setBoolean(PreferencesRepository.paidWithGooglePayLastTimeKey, true)

        return itemOrderId
    }

    /**
     * @return [GooglePayPaymentIntentRequiresConfirmation] holding the client secret, or null if the payment intent already succeeded.
     * @throws IllegalStateException If [CreateGooglePayPaymentIntentResponse.status] value is unexpected.
     */
    suspend fun createGooglePayPaymentIntent(
        input: GooglePayIntentInput
    ): GooglePayPaymentIntentRequiresConfirmation? {
        val checkoutConfig = checkoutConfigRepository.getConfig()

        // This value is the payment method's id and is sent as paymentMethodId; a payment method
        // without an id throws NullPointerException.
        val orderId = input.id!!
        val checkoutId = checkoutConfig.checkoutId

        val request = CreateGooglePayPaymentIntentRequest(
            paymentMethodId = orderId,
            checkoutId = checkoutId
        )
        val response = api.createGooglePayPaymentIntent(request)

        val data = response.data!!
        return when (data.status) {
            CreateGooglePayPaymentIntentResponse.Status.RequiresConfirmation ->
                GooglePayPaymentIntentRequiresConfirmation(data.clientSecret)

            CreateGooglePayPaymentIntentResponse.Status.Succeeded -> null

            // Following status values are unexpected for Google Pay payment intent
            CreateGooglePayPaymentIntentResponse.Status.Processing,
            CreateGooglePayPaymentIntentResponse.Status.RequiresAction,
            CreateGooglePayPaymentIntentResponse.Status.RequiresCapture,
            CreateGooglePayPaymentIntentResponse.Status.RequiresPaymentMethod,
            CreateGooglePayPaymentIntentResponse.Status.Cancelled ->
                error("Unexpected status of created Google Pay payment intent: ${data.status}")
        }
    }

    /** @return Cart total with delivery in minor currency units, or null if Google Pay is disabled. */
    suspend fun getCheckoutTotal(): CheckoutTotal? {
        val isGooglePayEnabled = checkoutSelectionRepository.isGooglePayEnabled()
        // The method returns before reading the checkout config, so a disabled Google Pay needs no
        // config lookup.
        if (!isGooglePayEnabled) return null

        val checkoutConfig = checkoutConfigRepository.getConfig()

        val currency = checkoutConfig.shoppingCart.currency
        // The major-unit total is scaled by 10 to the power of the currency's fraction digits. For
        // example, 19.99 with 2 digits gives about 1999.0, and roundToLong yields 1999 despite
        // floating-point error. With 0 digits the total is only rounded.
        val productsAmount = checkoutConfig.shoppingCart.totalPriceWithDelivery * 10.0.pow(currency.defaultFractionDigits)
        val totalPrice = CheckoutTotal(currency, productsAmount.roundToLong())
        return totalPrice
    }

}
