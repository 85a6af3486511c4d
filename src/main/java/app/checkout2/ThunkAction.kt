/*
 * Holds zero-argument actions on a CheckoutViewModel, picked by kind. Kind 0 hands a kind 1 action
 * to ComposeNavUtils.runWhenReady instead of running it directly. Kind 1 flags the loaded checkout
 * as confirming and starts confirmPayment at most once per confirmation. Kind 2 and every other
 * kind build Google Pay configs, for the payment-method launcher and the plain launcher
 * respectively, from the same googlePayConfigProvider.
 */
package app.checkout2

import androidx.lifecycle.viewModelScope
import checkout.CheckoutMainData
import app.ui.compose2.ComposeNavUtils
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.launch

class ThunkAction(
    private val target: CheckoutViewModel,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> run {
                val vm = target
                // A fresh instance of kind 1 is passed, so the confirmation runs only when
                // runWhenReady calls it.
                ComposeNavUtils.runWhenReady(ThunkAction(vm, 1))
                Unit
            }
            1 -> run {
                val vm = target
                // The loop stops without doing anything when the checkout is already confirming or
                // the state is Loading or Error. Only the caller whose compareAndSet succeeds
                // launches confirmPayment, so two quick taps start a single payment.
                while (true) {
                    val oldState = vm.mutableState.value
                    val newState = when (oldState) {
                        is DataState.Data -> {
                            val mainData = oldState.data as CheckoutMainData
                            if (mainData.isConfirming) break
                            oldState.copy(mainData.copy(isConfirming = true))
                        }
                        DataState.Error, DataState.Loading -> null
                    } ?: break
                    if (vm.mutableState.compareAndSet(oldState, newState)) {
                        vm.viewModelScope.launch { vm.confirmPayment() }
                        break
                    }
                }
                Unit
            }
            2 -> run {
                val config = target.googlePayConfigProvider
                GooglePayPaymentMethodLauncher.Config(
                    config.environment,
                    config.merchantCountryCode,
                    config.merchantName,
                    false,
                    GooglePayPaymentMethodLauncher.BillingAddressConfig(false, config.billingAddressFormat, false),
                    false,
                    config.allowCreditCards
                )
            }
            else -> run {
                val config = target.googlePayConfigProvider
                val sheetType = when (config.billingAddressFormat) {
                    // Format values map one to one between the two launchers' enums; the when is
                    // exhaustive, so any new format must be mapped here.
                    GooglePayPaymentMethodLauncher.BillingAddressConfig.Format.Min -> GooglePayLauncher.BillingAddressConfig.Format.Min
                    GooglePayPaymentMethodLauncher.BillingAddressConfig.Format.Full -> GooglePayLauncher.BillingAddressConfig.Format.Full
                }
                GooglePayLauncher.Config(
                    config.environment,
                    config.merchantCountryCode,
                    config.merchantName,
                    false,
                    GooglePayLauncher.BillingAddressConfig(false, sheetType, false),
                    false,
                    config.allowCreditCards
                )
            }
        }
    }
}
