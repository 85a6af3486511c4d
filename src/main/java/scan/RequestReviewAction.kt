/*
 * Asks the Play In-App Review manager for review info inside a monitor operation named for the
 * request, and stores the result on the scan state when the current data is a completed scan.
 * Cancellation is logged and rethrown. Other failures are logged and reported to Crashlytics, then
 * swallowed, which leaves the state untouched.
 */
package scan

import app.analytics.AnalyticsEvent
import com.google.android.play.core.ktx.requestReview
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.flow.update
import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.scan.Complete as CompleteScan
import java.util.concurrent.CancellationException

internal class RequestReviewAction(
    private val viewModel: ScanViewModel,
) {
    suspend fun run() {
        try {
            val operation = viewModel.scanMonitor.startOperation("request_review")

            try {
                // The Play Core ktx extension suspends until the request completes and throws if
                // it fails, which sends control to the failure branch below.
                val reviewInfoResult = viewModel.reviewManager.requestReview()

                viewModel.mutableState.update {
                    val data = it.data
                    // The result is attached only if the data is still a CompleteScan when the
                    // update runs. Any other data, such as a state set by a later scan, is kept
                    // unchanged.
                    val updatedData = if (data is CompleteScan) {
                        CompleteScan(
                            scannedProduct = data.scannedProduct,
                            product = data.product,
                            purchasableProductId = data.purchasableProductId,
                            reviewInfo = reviewInfoResult,
                        )
                    } else {
                        data
                    }
                    it.copy(data = updatedData)
                }
            } catch (e: Throwable) {
                // Record how the operation ended, then let the outer handler decide
                if (e is CancellationException) {
                    operation.describe()
                    Logger.warn()
                    operation.logEvent(AnalyticsEvent.OperationCancel)
                    throw e
                }

                operation.describe()
                Logger.error()
                operation.logEvent(AnalyticsEvent.OperationFailure)
                operation.reportError(FirebaseCrashlytics.getInstance(), e)

                if (e is JsonEncodingException || e is JsonDataException) {
                    operation.logJsonError(e)
                }

                throw e
            }

            operation.logSuccess()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            // Other failures are already reported and otherwise ignored
        }
    }
}
