/*
 * Saves overrides after one StringParam is edited. A RemoteConfigDevelopmentOverrides is built by
 * reflection from the current screen data, stored through overridesRepository and cached on the
 * view model. The whole save is wrapped in a monitor operation. If saving fails, the edited
 * parameter is patched into the displayed Data state. In every outcome the state finally passes
 * through withNoRefreshing.
 */
package app.galvanix

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withNoRefreshing
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import devconfig.RemoteConfigDevelopmentOverridesData
import devconfig.StringParam
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

class UpdateOverridesByKeyCoroutine(
    private val viewModel: GalvaNixViewModel,
    private val currentOverrides: RemoteConfigDevelopmentOverridesData,
    private val updatedParameter: StringParam,
) {

    suspend operator fun invoke() {
        try {
            val operation = viewModel.monitor.startOperation("updateParam")
            try {
                val overrides = inflateOverridesFromWire()
                viewModel.overridesRepository.saveOverrides(overrides)
                viewModel.overrides = overrides
            } catch (throwable: Throwable) {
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
            // Cancellation keeps propagating so the coroutine stops. Throwables that are not
            // Exceptions are never caught here and skip the patch below.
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
                    // Only Data has a parameter list to patch, so Error and Loading stay
                    // unchanged.
                    DataState.Error, DataState.Loading -> state
                }
            }
        } finally {
            // Runs after success, failure and cancellation alike.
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

        // overridesEnabled takes the screen's enabled flag. Any other constructor parameter takes
        // the overrideValue of the same-named param if isOverride is true, and null otherwise.
        // Example: params a (override "x") and b (not overridden) with parameters
        // overridesEnabled, a, b, c give enabled, "x", null, null. Every parameter is passed, so
        // constructor defaults never apply.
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
                            // single throws if two params share this name, and that exception
                            // takes the failure path in invoke.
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
