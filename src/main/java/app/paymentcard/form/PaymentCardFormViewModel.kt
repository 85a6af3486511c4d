/*
 * Holds the payment card form state, which starts from the navigation arguments, along with a
 * validator for each field and an operation tracker. Saved-card events travel through a conflated
 * channel exposed as a flow, so a collector gets at most the latest pending event. The expiry
 * validator reads this model's clock, and the save routine parses with that validator's formatter,
 * so both use the same MMyy format.
 */
package app.paymentcard.form

import androidx.lifecycle.SavedStateHandle
import app.analytics2.MonitorBuilder
import app.flow3.BaseViewModel
import app.forms.FieldValidator
import app.forms.FormFieldKey
import app.formvalues.fieldValue
import app.home2.GlobalErrorPresenter
import app.navigation.readNavArgs
import app.payment.PaymentCardFormArgs
import app.payment.PaymentCardFormData
import app.payment.PaymentCardFormKeys
import kotlinx.datetime.Clock
import app.validation.FieldValidatorHolder
import com.stripe.android.Stripe
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * View model for the payment card form.
 */
class PaymentCardFormViewModel(
    handle: SavedStateHandle,
    val clock: Clock,
    internal val stripe: Stripe,
    internal val api: EvvolioApi,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<PaymentCardFormData>(initialState = handle.getArgs()) {

    companion object {
        /**
         * Card details start hidden only when the card is neither the default nor opened from
         * checkout; for example, a non-default card outside checkout gets showDetailsAsHidden =
         * true.
         */
        private fun SavedStateHandle.getArgs() = readNavArgs(PaymentCardFormArgs::class.java, this).run {
            PaymentCardFormData(
                fromCheckout = fromCheckout,
                showDetailsAsHidden = !isDefaultCard && !fromCheckout,
                isDefault = isDefaultCard,
            )
        }
    }

    /**
     * Receives a [Unit] event each time a payment card has been saved.
     */
    internal val mutableState = Channel<Unit>(Channel.CONFLATED)

    /**
     * Emits each time a payment card has been saved, so that the updated list can be fetched.
     */
    val state = mutableState.receiveAsFlow()
    /**
     * Kept as a field so that the save path can parse the expiry with this validator's formatter.
     */
    internal val expiryDateValidator = ExpiryDateValidator(this)
    val validators = FieldValidatorHolder(
        validators = mapOf(
            PaymentCardFormKeys.Number to LuhnValidator(),
            PaymentCardFormKeys.Name to FieldValidator(),
            PaymentCardFormKeys.Expiry to expiryDateValidator,
            PaymentCardFormKeys.Cvc to FieldValidator(length = 3),
        ),
    )
    internal val monitor = monitorBuilder.createTracker("payment_card_form")

    /**
     * Looks up a field's current text in the state's field map by its key.
     */
    internal fun PaymentCardFormData.readFormField(key: FormFieldKey): String = fieldValue(fields, key)

    override fun onCleared() {
        monitor.cancel()
        super.onCleared()
    }
}
