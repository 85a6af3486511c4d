/*
 * Runs a marketplace country selection inside a monitored operation and acts on the pending
 * result. Cancel does nothing, and ConfirmTac sends a terms route to the view model's refresh
 * channel. ResetNeeded applies the new country, and Done calls onDone. Failures are logged,
 * counted and reported inside the operation, then rethrown. The outer handler swallows every
 * exception except cancellation.
 */
package app.home3

import android.os.Parcelable
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger as AppLog
import app.navigation.destinations.TermsAndConditionsScreenDestination
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.country.model.MarketplaceCountryPendingResult
import com.evvolio.android.country.model.MarketplaceCountrySelectAction
import java.util.concurrent.CancellationException

class CountryChangeHandler(
    val viewModel: HomeViewModel,
    val consumePending: Boolean,
    val forceRefresh: Boolean,
    val countryParam: Parcelable,
    val onDone: suspend () -> Unit
) {
    suspend fun run() {
        try {
            val context = viewModel.monitor.startOperation("country_change_result")

            try {
                viewModel.marketplaceCountryRepository.selectCountry(
                    MarketplaceCountrySelectAction.ConsumePending(consumePending),
                    forceRefresh
                ).also {
                    // The route send, applyNewCountryUseCase and onDone all run inside this try,
                    // so a failure in any of them is reported as this operation's failure too.
                    when (it) {
                        MarketplaceCountryPendingResult.Canceled -> Unit
                        is MarketplaceCountryPendingResult.ConfirmTac -> {
                            val route = TermsAndConditionsScreenDestination.buildRoute(it.country, countryParam)

                            viewModel.refreshChannel.send(route)
                        }
                        MarketplaceCountryPendingResult.ResetNeeded -> viewModel.applyNewCountryUseCase()
                        MarketplaceCountryPendingResult.Done -> onDone()
                    }
                }
            } catch (error: Throwable) {
                // Cancellation is logged as a cancel rather than a failure. It is rethrown so the
                // coroutine stops instead of being handled as an error.
                if (error is CancellationException) {
                    AppLog.warn(context.name)
                    context.logEvent(AnalyticsEvent.OperationCancel)
                    throw error
                }
                AppLog.error(context.name)
                context.logEvent(AnalyticsEvent.OperationFailure)
                context.reportError(FirebaseCrashlytics.getInstance(), error)
                // Moshi encoding and data errors also get a JSON-specific log entry.
                if (error is JsonEncodingException || error is JsonDataException) {
                    context.logJsonError(error)
                }
                throw error
            }
            // Reached only when selectCountry and the handling of its result both finish without
            // throwing.
            context.logSuccess()
        } catch (error: Exception) {
            // Only cancellation propagates; other failures end here after being reported
            if (error is CancellationException) {
                throw error
            }
        }
    }
}
