/*
 * Creates an order from the current checkout config and turns the server's payment intent status
 * into a result, then reports the outcome of any extra confirmation step back to the server.
 * payByCard builds the create-order request; when the intent needs action or confirmation, it
 * stores the order id and payment intent id on the instance and returns the client secret.
 * updatePaymentStatus reads both stored ids, so it needs that path to have run first, then posts
 * the outcome and clears the ids whether or not the post succeeds.
 */
package checkout2

import cart.CartMutator
import app.checkout5.CheckoutConfigSource as Collector
import com.evvolio.android.data.model.CreateOrderRequest
import com.evvolio.android.data.model.CreateOrderResponse
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.checkout.cardpayment.InvalidPaymentMethodException
import com.evvolio.android.ui.checkout.cardpayment.PaymentFailedException
import com.stripe.android.payments.paymentlauncher.PaymentResult.Canceled as PaymentCancelled
import com.stripe.android.payments.paymentlauncher.PaymentResult as PaymentConfirmationResult
import com.stripe.android.payments.paymentlauncher.PaymentResult.Completed as PaymentConfirmed
import com.stripe.android.payments.paymentlauncher.PaymentResult.Failed as PaymentFailed

class CardPaymentRepository(
    private val checkoutConfigRepository: Collector,
    private val changeCartProductQuantityRepository: CartMutator,
    private val api: EvvolioApi,
    private val createOrderDataMapper: CreateOrderDataMapper
) {
    /**
     * Set only on payByCard's action or confirmation path and reset by clearData; null means no
     * confirmation is pending.
     */
    private var paymentIntentId: String? = null
    private var orderId: OrderId? = null

    suspend fun payByCard(): PaymentResult {
        val checkoutConfigResponse = checkoutConfigRepository.getConfig()
        // The delivery address, billing address and payment method must already be chosen; a null
        // one throws NullPointerException before the order call.
        val createOrderRequest = CreateOrderRequest(
            cartId = checkoutConfigResponse.shoppingCart.id,
            deliveryAddressId = checkoutConfigResponse.deliveryAddress!!.addressId,
            billingAddressId = checkoutConfigResponse.billingAddress!!.addressId,
            deliveries = checkoutConfigResponse.deliveries.map(createOrderDataMapper::toCreateOrderDelivery),
            paymentMethodId = checkoutConfigResponse.paymentMethod!!.id
        )
        val response = api.createOrder(createOrderRequest).data!!
        // Succeeded needs no further step, so the cart is invalidated at once;
        // RequiresPaymentMethod and Failed throw, and Pending or Processing are treated as
        // unexpected.
        return when (response.paymentIntentStatus) {
            CreateOrderResponse.Status.Succeeded -> {
                Confirmed(response.orderId!!.value).also {
                    changeCartProductQuantityRepository.invalidateCart()
                }
            }

            CreateOrderResponse.Status.RequiresPaymentMethod -> throw InvalidPaymentMethodException()

            CreateOrderResponse.Status.RequiresAction,
            CreateOrderResponse.Status.RequiresConfirmation -> {
                // Kept for updatePaymentStatus, which runs after the client completes the action
                // with the returned secret.
                orderId = response.orderId!!
                paymentIntentId = response.paymentIntentId!!.value
                RequiresAction(response.clientSecret!!)
            }

            CreateOrderResponse.Status.Failed -> throw PaymentFailedException()

            CreateOrderResponse.Status.Pending,
            CreateOrderResponse.Status.Processing ->
                throw IllegalStateException(
                    "Unexpected payment intent status when paying by card: ${response.paymentIntentStatus}"
                )
        }
    }

    @JvmName("updatePaymentStatus")
    suspend fun updatePaymentStatus(paymentResult: PaymentConfirmationResult): OrderId {
        return try {
            // A Failed result posts "failed", Completed posts "succeeded" and Canceled posts
            // "cancelled".
            api.postPaymentStatus(
                paymentStatus = when (paymentResult) {
                    PaymentCancelled -> "cancelled"
                    PaymentConfirmed -> "succeeded"
                    is PaymentFailed -> "failed"
                },
                paymentIntentId = paymentIntentId!!
            )
            // The order id is returned and the cart invalidated for every result, a cancelled one
            // included.
            orderId!!.also {
                changeCartProductQuantityRepository.invalidateCart()
            }
        } finally {
            // Runs even when the post throws, so ids from this attempt never carry over to the
            // next payment.
            clearData()
        }
    }

    private fun clearData() {
        paymentIntentId = null
        orderId = null
    }
}
