/*
 * Runs the checkout confirm step: it verifies the cart, then either shows a verification dialog or
 * calls tryConfirm, all under a child trace of the checkout trace. A failure is recorded on that
 * trace, reported to Crashlytics and rethrown. The outer handler then turns the two payment
 * exceptions and any other exception into a checkout event plus updateError. Cancellation is
 * rethrown at both levels, so the coroutine still ends.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import checkout.CheckoutEvent
import checkout.VerifyCartDialog
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.ui.checkout.cardpayment.InvalidPaymentMethodException
import com.evvolio.android.ui.checkout.cardpayment.PaymentFailedException
import java.util.concurrent.CancellationException

internal suspend fun confirmPayment(viewModel: CheckoutViewModel) {
    try {
        // Kept on the view model and not stopped here, unlike the child trace below, so when it
        // ends is up to other code.
        viewModel.confirmTrack = viewModel.checkoutTrace.constructChild("confirm")
        val childTrack = viewModel.checkoutTrace.constructChild("verify_and_try_confirm")

        try {
            val verification = viewModel.cartVerifier.verify()
            if (verification != null) {
                // A verification result is shown to the user instead of confirming.
                viewModel.showDialog(VerifyCartDialog(verification))
                viewModel.updateError(null)
            } else {
                viewModel.tryConfirm()
            }
        } catch (e: Throwable) {
            // Cancellation counts as a normal end, so it is logged as OperationCancel without a
            // Crashlytics report.
            if (e !is CancellationException) {
                childTrack.stop()
                Logger.tree.error()
                childTrack.logEvent(childTrack.properties, AnalyticsEvent.OperationFailure)
                childTrack.reportError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    childTrack.logJsonError(e)
                }

                throw e
            }

            childTrack.stop()
            Logger.tree.cancel()
            childTrack.logEvent(childTrack.properties, AnalyticsEvent.OperationCancel)
            throw e
        }

        childTrack.logSuccess()
    } catch (e: InvalidPaymentMethodException) {
        viewModel.emitEvent(CheckoutEvent.InvalidPaymentMethod)
        viewModel.updateError(e)
    } catch (e: PaymentFailedException) {
        viewModel.emitEvent(CheckoutEvent.PaymentFailed)
        viewModel.updateError(e)
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }

        viewModel.emitEvent(CheckoutEvent.OrderCreationFailed)
        viewModel.updateError(e)
    }
}
