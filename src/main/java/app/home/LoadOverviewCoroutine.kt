/*
 * Runs one monitored load. It clears the repository, collects the categories response, stores its
 * completion state and publishes the overview data to the view model's data state. Failures are
 * logged and reported inside, then mapped to an Error state outside, while cancellation is logged
 * and rethrown.
 */
package app.home

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.QueryCategoriesResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import home.state.Overview.Data as RoutinesData
import logging.LoggerHolder
import java.util.concurrent.CancellationException

/**
 * Loads the categories of the search overview and, when the skin routines flag is on
 * and the user is an internal user, the skin routines that have a state.
 */
public class LoadOverviewCoroutine(
    public val viewModel: SearchViewModel,
) {
    public suspend operator fun invoke() {
        try {
            val operation = viewModel.monitor.start("load_overview")
            try {
                // Runs inside the monitored block, so a failure here is also reported as an
                // operation failure.
                viewModel.searchCategoriesRepository.clearLocked()
                val data: QueryCategoriesResponse = viewModel.searchCategoriesRepository.collect()

                viewModel.completionState = data.personalizationCompletionState
                val state = viewModel.dataState

                val meldaLor = if (viewModel.remoteConfigRepository.config().meldaLor) {
                    data.meldaLor
                } else {
                    null
                }

                // Routines are kept only when the remote flag is on, the user is internal and the
                // response has a completion state. Even then only entries with a non-null state
                // remain, so three routines with one null state give two.
                val meldaLorFeatureData = if (meldaLor == null) {
                    emptyList()
                } else {
                    val isMeldaLorEnabled = viewModel.isDeveloperUseCase.isInternalUser(null)
                    val meldaLor2 = if (isMeldaLorEnabled) {
                        meldaLor
                    } else {
                        null
                    }
                    if (meldaLor2 != null && data.personalizationCompletionState != null) {
                        meldaLor2.filter { it.state != null }
                    } else {
                        emptyList()
                    }
                }

                val newVar1 = RoutinesData(
                    meldaLor = meldaLorFeatureData,
                    categories = data.categories,
                )
                state.value = DataState.Data(newVar1)
            } catch (e: Throwable) {
                // Other failures are logged, counted and reported, with extra JSON detail for
                // Moshi parse errors, and rethrown to the outer catch.
                if (e !is CancellationException) {
                    LoggerHolder.logger.error(operation.name())
                    operation.logEvent(operation.analytics, AnalyticsEvent.OperationFailure)

                    operation.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.logJsonError(e)
                    }
                    throw e
                }
                LoggerHolder.logger.warn(operation.name())
                operation.logEvent(operation.analytics, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only when the block completed, so success is never recorded after a failure
            // or cancellation.
            operation.success()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            viewModel.dataState.value = DataState.Error
        }
    }
}
