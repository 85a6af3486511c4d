/*
 * Uploads the completed product by building a request from the product id and the notify flag,
 * reading the first image and, if present, the second into parts named backImage1 and backImage2,
 * and calling completeProduct. On success it sends a navigation event and logs success on the
 * "submit" operation. On failure it logs and tracks the error, shows a generic error and resets
 * submitting to false. Cancellation is tracked and rethrown.
 */
package app.productscan

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import partialproduct.PartialProductState
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.ui.addproduct.network.model.CompleteProductRequest
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Lambda for submitting a partially created product
 */
class SubmitPartialProductLambda(
    private val viewModel: PartialProductViewModel,
    private val uiState: PartialProductState
) {

    suspend operator fun invoke() {
        val args = viewModel.initialArgs
        val monitor = viewModel.partialProductMonitor

        try {
            val submitMonitor = monitor.startOperation("submit")

            try {
                // Create the request
                val request = CompleteProductRequest(
                    args.product.productId,
                    uiState.notifyUser
                )

                // Map images to multipart parts
                val imageParts = uiState.imageList.images
                // Indexing [0] means an empty image list throws here. That error takes the failure
                // path below and ends as the generic error message.
                val firstImagePart = viewModel.mapImageUriToPartUseCase.readImage(
                    imageParts[0].uri, "backImage1"
                )
                // The second image is optional. With only one image, null is sent as the second
                // part.
                val secondImagePart = imageParts.getOrNull(1)?.uri?.let {
                    viewModel.mapImageUriToPartUseCase.readImage(it, "backImage2")
                }

                // Submit the product
                viewModel.api.completeProduct(
                    request,
                    firstImagePart,
                    secondImagePart
                )

                // Notify listeners
                viewModel.eventChannel.send(Unit)
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    Logger.error("${submitMonitor.name} failed")
                    submitMonitor.track(submitMonitor.attributes, AnalyticsEvent.OperationFailure)
                    submitMonitor.logFailure(FirebaseCrashlytics.getInstance(), e)

                    if (e is JsonEncodingException || e is JsonDataException) {
                        submitMonitor.logJsonError(e)
                    }

                    throw e
                } else {
                    Logger.debug("${submitMonitor.name} cancelled")
                    submitMonitor.track(submitMonitor.attributes, AnalyticsEvent.OperationCancel)

                    throw e
                }
            }
            submitMonitor.logSuccess()
        } catch (e: Exception) {
            // Cancellation passes through both catch blocks untouched, so only real failures reach
            // the error presenter and the state reset.
            if (e is CancellationException) {
                throw e
            } else {
                viewModel.globalErrorPresenter.showGenericError()
                updateStateAfterFailure()
            }
        }
    }

    /**
     * Update the UI state after a submission failure
     */
    private fun updateStateAfterFailure() {
        viewModel.uiStateFlow.update { oldState ->
            oldState.copy(submitting = false)
        }
    }
}
