/*
 * Calls loadCheckoutData(true) under a "refresh" child trace. A failure stops the trace, logs
 * OperationFailure, reports to Crashlytics with extra detail for Moshi JSON errors, and rethrows.
 * The outer handler then sets checkoutState to DataState.Error. Cancellation is logged as
 * OperationCancel and rethrown past both handlers.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import java.util.concurrent.CancellationException

internal suspend fun refresh(viewModel: CheckoutViewModel) {
    try {
        val childTrack = viewModel.checkoutTrace.constructChild("refresh")

        try {
            viewModel.loadCheckoutData(true)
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

        // Reached only when loadCheckoutData returned normally.
        childTrack.logSuccess()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }

        // No event is emitted here; the failure shows only through this state.
        viewModel.checkoutState.set(DataState.Error)
    }
}
