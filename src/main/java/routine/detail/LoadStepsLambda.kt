/*
 * Loads product personalization for one routine step, merges it into the view model's shared
 * detail state, and then starts loading that step's products. A tracked operation wraps the
 * network part. Cancellation is recorded as cancelled and rethrown. Other failures are recorded
 * and rethrown into the outer handler, which shows a global error and clears the step's loading
 * flag in the state.
 */
package routine.detail

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.ui.routines.network.model.FenmeLiaStepId
import errors.DefaultGlobalErrorPresenter
import kotlinx.coroutines.launch
import logging.Logger as Logs
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.fenmelia.detail.FenmeLiaDetailData
import java.util.concurrent.CancellationException

/**
 * Must be called from a coroutine. Every state change goes through a compare-and-set loop, so
 * concurrent writers to mutableState do not overwrite each other.
 */
internal suspend fun RoutineDetailViewModel.loadSteps(requestedStep: Int) {
    try {
        val tryAnother = monitor.start("try_another")

        try {
            // Needs userFenmeLiaId to be set and the response to carry data. If either is missing,
            // the call throws and takes the failure path below.
            val stepsResponse = api.fetchSteps(userFenmeLiaId!!.value, requestedStep)
            val response = stepsResponse.data!!

            // Retries until no other writer changed the state between the read and the
            // compare-and-set. Null, Loading and Error states pass through unchanged, so
            // personalization is merged only into loaded data.
            while (true) {
                val oldState = mutableState.value

                val newState = when (oldState) {
                    null -> null
                    DataState.Error -> oldState
                    DataState.Loading -> oldState
                    is DataState.Data<FenmeLiaDetailData> -> {
                        val oldData = oldState.data

                        val newData = mapper.applyProductPersonalization(
                            oldData = oldData,
                            requestedStep = requestedStep,
                            stepForEachPersonalizedProduct = response
                        )

                        oldState.copy(data = newData)
                    }
                }

                if (mutableState.compareAndSet(oldState, newState)) {
                    break
                }
            }

            // Reads the state after the merge, so the steps reflect the personalization just
            // applied. With no loaded data, the product load gets an empty list.
            val latestState = state.value.dataOrNull
            val steps = if (latestState != null) {
                mapper.getSteps(latestState, requestedStep)
            } else {
                emptyList()
            }

            val stepId = FenmeLiaStepId(requestedStep)
            // Runs in viewModelScope rather than as a child of this call, so it is not awaited
            // here.
            viewModelScope.launch { loadStepProducts(steps, stepId) }
        } catch (error: Throwable) {
            // Close the tracked operation as failed or cancelled before rethrowing.
            if (error !is CancellationException) {
                tryAnother.operationName()
                Logs.error()
                tryAnother.finish(tryAnother.id, AnalyticsEvent.OperationFailure)
                tryAnother.recordError(FirebaseCrashlytics.getInstance(), error)
                // JSON encoding or data errors are also reported as parsing errors.
                if (error is JsonEncodingException || error is JsonDataException) {
                    tryAnother.reportParsingError(error)
                }
                throw error
            }
            tryAnother.operationName()
            Logs.warning()
            tryAnother.finish(tryAnother.id, AnalyticsEvent.OperationCancel)
            throw error
        }

        // Reached only when the inner block finishes without throwing.
        tryAnother.logSuccess()
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine can stop. Every other exception, including
        // those rethrown by the inner handler, is shown to the user.
        if (exception is CancellationException) {
            throw exception
        }

        (globalErrorPresenter as DefaultGlobalErrorPresenter).showError()

        while (true) {
            val oldState = mutableState.value

            val newState = when (oldState) {
                null -> null
                DataState.Error -> oldState
                DataState.Loading -> oldState
                is DataState.Data<FenmeLiaDetailData> -> {
                    val oldData = oldState.data

                    // Marks the requested step as no longer loading. If the mapper returns null,
                    // the existing data is kept.
                    oldState.copy(data = mapper.withStepLoading(oldData, requestedStep, false) ?: oldData)
                }
            }

            if (mutableState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }
}
