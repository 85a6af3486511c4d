/*
 * Runs one barcode search inside a monitor operation named search. It fetches the response, maps
 * it to scan data, writes that data into the view model state and then starts follow-up work. The
 * follow-ups are personalization for any similar products, a scan-counter refresh and a review
 * request, the last two only for complete responses, plus a flag recording that the user has
 * scanned before. Any non-cancellation failure is logged and reported, then turned into a generic
 * error and a call to finishScan, which also releases the guard set by scanBarcode.
 */
package scan

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.product3.ScannedProduct
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.SearchResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import payment.preferences.PreferencesRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.scan.HasSimilarProducts
import java.util.concurrent.CancellationException

internal class SearchScanAction(
    private val viewModel: ScanViewModel,
    private val barcodeScan: ScannedProduct,
) {
    suspend fun run() {
        try {
            val operation = viewModel.scanMonitor.startOperation("search")

            try {
                val searchResponse = viewModel.scanRepository.fetchSearchResponse(barcodeScan)
                val data = viewModel.dataMapper.mapResponse(searchResponse, barcodeScan)
                viewModel.mutableState.update {
                    // Typed entries clear lastScannedBarcode, while camera scans keep the previous
                    // value.
                    it.copy(
                        lastScannedBarcode = if (barcodeScan.isTyped) null else it.lastScannedBarcode,
                        data = data,
                    )
                }

                if (data is HasSimilarProducts) {
                    val similarProducts = data.getSimilarProducts()
                    // Personalization runs in its own viewModelScope coroutine, so the search
                    // carries on without waiting for it.
                    viewModel.viewModelScope.launch {
                        LoadPersonalizationAction(viewModel, similarProducts).run()
                    }
                }

                if (searchResponse is SearchResponse.Complete) {
                    val scanCounter = viewModel.scanCounter
                    val freeScansAvailable = searchResponse.getFreeScansAvailable()
                    // The update is skipped while the counter is locked elsewhere
                    if (scanCounter.mutex.tryLock()) {
                        try {
                            // Both fields change together under the mutex, so any code that holds
                            // the lock never sees a new free-scan count without isUpdated also
                            // set.
                            scanCounter.freeScansAvailable = freeScansAvailable
                            scanCounter.isUpdated = true
                        } finally {
                            scanCounter.mutex.unlock()
                        }
                    }
                }
                viewModel.dataStoreRepository.setBoolean(PreferencesRepository.hasScannedBeforeKey, true)

                // Only an explicit true from a complete response counts, and typed entries never
                // trigger a review request.
                val shouldRequestReview = searchResponse is SearchResponse.Complete &&
                    searchResponse.getDisplayStoreReviewAlert() == true
                if (!barcodeScan.isTyped && shouldRequestReview) {
                    viewModel.viewModelScope.launch {
                        RequestReviewAction(viewModel).run()
                    }
                }

                if (searchResponse is SearchResponse.Missing) {
                    viewModel.analytics.logEventWithNoParams(AnalyticsEvent.ScanProductWasNotFoundDisplayed)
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

            viewModel.globalErrorPresenter.showGenericError()
            viewModel.finishScan()
        }
    }
}
