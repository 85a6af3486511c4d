/*
 * Chooses where the payment method step navigates. It opens a payment cards bottom sheet when
 * saved cards exist or the Google Pay selection repository reports selection available. Otherwise
 * it opens the card form, after tracking AddPaymentInfo in analytics and branchTracker. The work
 * runs under a "select_payment_method" child trace that records failure or cancellation and
 * rethrows. Exceptions other than cancellation become SelectPaymentMethodFailed, and dismissError
 * runs on every exit, cancellation included.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics.params.CartEventParams
import app.navigation.destinations.PaymentCardFormScreenDestination
import app.navigation.navtype.NavTypes
import app.navigation.util.directionTo
import app.order.OrderInfoMapper
import checkout.CheckoutEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.Logger

internal suspend fun selectPaymentMethod(viewModel: CheckoutViewModel) {
    try {
        val childTrack = viewModel.checkoutTrace.constructChild("select_payment_method")

        try {
            val cards = viewModel.checkoutPaymentCardsRepository.loadCards()
            val selectionAvailable = viewModel.googlePayCheckoutSelectionRepository.isSelectionAvailable()
            // With saved cards or another selectable method the bottom sheet opens, else the card form.
            val direction = if (!cards.isEmpty() || selectionAvailable) {
                // The route is the bottom sheet path plus the serialized args.paymentCards, so the
                // sheet gets the cards passed into checkout, not the freshly loaded list.
                directionTo(
                    "checkout_payment_cards_bottom_sheet/"
                        .plus(NavTypes.paymentCardsArgs.serializeValue(viewModel.args.paymentCards))
                )
            } else {
                // The config is fetched only on this branch, for its shoppingCart, which feeds
                // both trackers.
                val response = viewModel.checkoutConfigRepository.getCheckoutConfig()
                viewModel.analytics.track(
                    AnalyticsEvent.AddPaymentInfo,
                    CartEventParams(1, response.shoppingCart, CartItemMapper(1)),
                )
                viewModel.branchTracker.trackAddPaymentInfo(OrderInfoMapper.map(response.shoppingCart))
                PaymentCardFormScreenDestination(false, true)
            }

            // Navigation sits inside the traced block, so a navigate failure counts as this step's
            // failure.
            viewModel.navigation.navigate(direction)
        } catch (e: Throwable) {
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
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }

        viewModel.emitEvent(CheckoutEvent.SelectPaymentMethodFailed)
    } finally {
        viewModel.dismissError()
    }
}
