/*
 * Loads the review named by the navigation arguments and can later delete it, exposing the outcome
 * as a DataState StateFlow plus a one-shot event flow. Loading starts in init and moves the state
 * from Loading to Data or Error. deleteReview marks the data as deleting and calls the product
 * repository. On success it emits an event; on failure it clears the flag and shows a global
 * error. Each request runs inside a tracker operation that logs failure or cancellation before
 * rethrowing to the outer handler.
 */
package app.reviewdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.home2.GlobalErrorPresenter
import app.tallelia.ReviewRepository as ReviewProductRepository
import app.navigation.navArgs
import app.review3.UserReviewDetailData
import app.review3.UserReviewDetailNavArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val userReviewsRepository: UserReviewsRepository,
    private val reviewProductRepository: ReviewProductRepository,
    private val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {
    /**
     * Supplies the review id used by both the load and the delete request.
     */
    private val args = savedStateHandle.navArgs<UserReviewDetailNavArgs>()

    private val _stateFlow = MutableStateFlow<DataState<UserReviewDetailData>>(DataState.Loading)
    val stateFlow: StateFlow<DataState<UserReviewDetailData>> = _stateFlow

    /**
     * Conflated, so send never suspends and only the latest undelivered deletion event is kept.
     */
    private val eventsChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * receiveAsFlow delivers each event to just one collector.
     */
    val eventsFlow = eventsChannel.receiveAsFlow()

    private val tracker = monitorBuilder.createTracker("user_review_detail")

    init {
        viewModelScope.launch {
            try {
                val loadOperation = tracker.startOperation("load")
                try {
                    // A lookup failure from the repository is an Exception and lands in the outer
                    // catch, turning the state into DataState.Error.
                    val review = userReviewsRepository.findReviewById(args.reviewId)
                    _stateFlow.value =
                        UserReviewDetailData(review = review, deleting = false).wrapAsData()
                } catch (t: Throwable) {
                    // Records the failed or cancelled operation before rethrowing.
                    if (t !is CancellationException) {
                        LoggerHolder.logger.error(loadOperation.describe())
                        loadOperation.logEvent(loadOperation.name, AnalyticsEvent.OperationFailure)
                        loadOperation.recordError(FirebaseCrashlytics.getInstance(), t)
                        if (t is JsonEncodingException || t is JsonDataException) {
                            loadOperation.reportParsingError(t)
                        }
                        throw t
                    }
                    LoggerHolder.logger.warn(loadOperation.describe())
                    loadOperation.logEvent(loadOperation.name, AnalyticsEvent.OperationCancel)
                    throw t
                }
                // Reached only when the inner block returned without throwing.
                loadOperation.end()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops normally instead of showing an
                // error.
                if (e is CancellationException) throw e
                _stateFlow.value = DataState.Error
            }
        }
    }

    /**
     * The deleting flag is set only when data is loaded; from Loading or Error the request is
     * still launched.
     */
    fun deleteReview() {
        val current = _stateFlow.value
        if (current is DataState.Data) {
            // Returns early while a delete is in flight, so repeated taps start one request.
            if (current.data.deleting) return
            _stateFlow.value = current.copy(data = current.data.copy(deleting = true))
        }
        viewModelScope.launch {
            try {
                val deleteOperation = tracker.startOperation("delete")
                try {
                    reviewProductRepository.deleteReview(args.reviewId)
                    // Success is signalled only through the events channel; the state keeps
                    // deleting set to true.
                    eventsChannel.send(Unit)
                } catch (t: Throwable) {
                    // Records the failed or cancelled operation before rethrowing.
                    if (t !is CancellationException) {
                        LoggerHolder.logger.error(deleteOperation.describe())
                        deleteOperation.logEvent(deleteOperation.name, AnalyticsEvent.OperationFailure)
                        deleteOperation.recordError(FirebaseCrashlytics.getInstance(), t)
                        if (t is JsonEncodingException || t is JsonDataException) {
                            deleteOperation.reportParsingError(t)
                        }
                        throw t
                    }
                    LoggerHolder.logger.warn(deleteOperation.describe())
                    deleteOperation.logEvent(deleteOperation.name, AnalyticsEvent.OperationCancel)
                    throw t
                }
                deleteOperation.end()
            } catch (e: Exception) {
                if (e is CancellationException) throw e

                // update applies to the current value, which may have changed since launch; only
                // Data gets its flag cleared.
                _stateFlow.update { state ->
                    when (state) {
                        is DataState.Data -> state.copy(data = state.data.copy(deleting = false))
                        DataState.Error, DataState.Loading -> state
                    }
                }

                globalErrorPresenter.showGenericError()
            }
        }
    }

    override fun onCleared() {
        // Marks the tracker as successful on clearing, regardless of how its operations ended.
        tracker.logSuccess()
        super.onCleared()
    }
}
