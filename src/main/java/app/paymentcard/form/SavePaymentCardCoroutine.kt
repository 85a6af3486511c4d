package app.paymentcard.form

import app.globalstate.GlobalDialogState
import app.home2.HomeViewModel
import app.payment.PaymentCardFormData
import app.payment.PaymentCardFormKeys
import com.stripe.android.createPaymentMethod
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.evvolio.android.R
import com.evvolio.android.data.model.AddPaymentCardRequest
import com.evvolio.android.data.model.PaymentMethodId
import java.net.HttpURLConnection
import java.time.YearMonth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * Saves the given card in Stripe, registers the resulting payment method with the backend and
 * notifies the collectors of [PaymentCardFormViewModel.state]. The loading state is cleared afterwards.
 * @param data
 */
internal suspend fun PaymentCardFormViewModel.savePaymentCard(data: PaymentCardFormData) {
    try {
        monitor.trackOperation("save_payment_card") {
            // This expects the expiry to have already passed validation. A value that can't be
            // parsed throws here and ends in the generic error dialog.
            val expiry = YearMonth.parse(data.readFormField(PaymentCardFormKeys.Expiry), expiryDateValidator.monthYearFormatter)
            // Save the card into Stripe
            val paymentMethod = stripe.createPaymentMethod(
                PaymentMethodCreateParams.createCard(
                    CardParams(
                        number = data.readFormField(PaymentCardFormKeys.Number),
                        expMonth = expiry.monthValue,
                        expYear = expiry.year,
                        cvc = data.readFormField(PaymentCardFormKeys.Cvc),
                        name = data.readFormField(PaymentCardFormKeys.Name),
                    )
                )
            )
            // The backend needs the ID of the payment method that Stripe gave us
            val response = api.addPaymentCard(
                AddPaymentCardRequest(
                    PaymentMethodId(paymentMethod.id!!),
                    data.isDefault,
                    data.fromCheckout,
                    null,
                )
            )
            // A response that isn't stored counts as a failure, so no saved event is sent and the
            // generic error is shown.
            if (!response.data!!.storedSuccessfully) {
                throw IllegalStateException("Card wasn't stored successfully")
            }
            // We send a Unit event to notify the recipients that the list has been updated.
            mutableState.trySend(Unit)
        }
    } catch (e: Exception) {
        // Cancellation is propagated instead of being reported as an error.
        if (e is CancellationException) throw e
        // Only HTTP 400 gets its own message; every other failure, including Stripe errors, falls
        // back to the generic error.
        if (e is HttpException && e.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            (globalErrorPresenter as HomeViewModel).showMessage(
                GlobalDialogState(
                    R.string.paymentcard_form_add_bad_request_message,
                    R.string.paymentcard_form_add_bad_request_title,
                )
            )
        } else {
            (globalErrorPresenter as HomeViewModel).showGenericError()
        }
    } finally {
        // Runs on success, failure and cancellation, so the form never stays stuck in the loading
        // state.
        _uiState.update { it.copy(loading = false) }
    }
}
