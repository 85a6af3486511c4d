/*
 * Persists overrides after one ConfigParam is edited. The current screen data is turned into a
 * RemoteConfigDevelopmentOverrides by reflection over its primary constructor, then saved through
 * overridesRepository and stored on the view model. A monitor operation reports success, failure
 * or cancellation. A failed save still shows the edited parameter in a Data state, and the finally
 * step always applies withNoRefreshing.
 */
package app.galvanix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withNoRefreshing
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import devconfig.ConfigParam
import devconfig.RemoteConfigDevelopmentOverridesData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

class UpdateOverridesCoroutine(
    private val viewModel: GalvaNixViewModel,
    private val currentOverrides: RemoteConfigDevelopmentOverridesData,
    private val updatedParameter: ConfigParam,
) {

    suspend operator fun invoke() {
        try {
            val operation = viewModel.monitor.startOperation("updateParam")
            try {
                val overrides = inflateOverridesFromWire()

                viewModel.overridesRepository.saveOverrides(overrides)
                viewModel.overrides = overrides
            } catch (throwable: Throwable) {
                // Ordinary errors go to the logger, analytics and Crashlytics, with Moshi encoding
                // or data problems also recorded as parse errors. Cancellations are logged and
                // tracked as cancels. Every path rethrows to the outer handler.
                if (throwable !is CancellationException) {
                    operation.message()
                    LoggerHolder.logger.logFailure()
                    operation.track(operation.operationName, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), throwable)
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.recordParseError(throwable)
                    }
                    throw throwable
                }
                operation.message()
                LoggerHolder.logger.logCancellation()
                operation.track(operation.operationName, AnalyticsEvent.OperationCancel)
                throw throwable
            }
            operation.succeed()
        } catch (exception: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working. Only Exception
            // subclasses reach here, so an Error is never handled by the patch below.
            if (exception is CancellationException) {
                throw exception
            }
            // Saving failed: still show the edited parameter in the current state
            viewModel.uiStateAlias.update { state ->
                when (state) {
                    is DataState.Data -> state.copy(
                        data = state.data.copy(
                            params = state.data.params.map { param ->
                                if (param.name == updatedParameter.name) updatedParameter else param
                            },
                        ),
                    )
                    // Error and Loading carry no params, so they are returned as they are.
                    DataState.Error, DataState.Loading -> state
                }
            }
        } finally {
            // Always runs, even when the save was cancelled.
            resetUiState()
        }
    }

    private fun resetUiState() {
        viewModel.uiStateAlias.update { currentValue ->
            currentValue.withNoRefreshing()
        }
    }

    private fun inflateOverridesFromWire(): RemoteConfigDevelopmentOverrides {
        val constructor = RemoteConfigDevelopmentOverrides::class.primaryConstructor!!

        // The enabled flag maps to overridesEnabled. A parameter whose name matches a param with
        // isOverride true gets that overrideValue, and unmatched or non-overridden names get null.
        // For params a (override "x") and b (off) against overridesEnabled, a, b, c, this yields
        // enabled, "x", null, null. All parameters are supplied, so no default is used.
        val constructorArgs = constructor.parameters.associateWith { parameter ->
            if (parameter.name == RemoteConfigDevelopmentOverrides::overridesEnabled.name) {
                currentOverrides.enabled
            } else {
                currentOverrides.params
                    .map { it.name }
                    .let { wireParamNames ->
                        if (!wireParamNames.contains(parameter.name)) {
                            null
                        } else {
                            // Duplicate names make single throw, which is reported as a failure by
                            // invoke.
                            val wireParam = currentOverrides.params.single { it.name == parameter.name }

                            when (wireParam.isOverride) {
                                false -> null
                                true -> wireParam.overrideValue
                            }
                        }
                    }
            }
        }

        return constructor.callBy(constructorArgs)
    }
}
