/*
 * Saves one edited override parameter. `execute` rebuilds a `RemoteConfigDevelopmentOverrides`
 * from `settings` by reflection, saves it through the view model's repository and then caches it
 * on the view model. A failure that is not a cancellation is logged and reported to the trace. The
 * outer catch then puts the original `param` back into the UI state. A cancellation is reported as
 * a cancel and propagates, and `endLoop` clears the refreshing state whatever the outcome.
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

class OverridesParamUpdate(
    private val viewModel: GalvaNixViewModel,
    private val settings: RemoteConfigDevelopmentOverridesData,
    private val param: ConfigParam,
) {
    suspend fun execute() {
        try {
            val remoteMonitor = viewModel.monitor.trace("updateParam")

            try {
                // Builds the overrides through the primary constructor, matching parameters by name.
                val overridesFactory = RemoteConfigDevelopmentOverrides::class.primaryConstructor!!

                val parameters = overridesFactory.parameters
                // Each constructor parameter gets a value. `overridesEnabled` takes the enabled
                // flag, and a name found in `settings.params` takes its `overrideValue` only when
                // `isOverride` is set. Every other parameter gets null, so a setting with
                // `isOverride` false passes null.
                val arguments = parameters.map { parameter ->
                    val value = when (parameter.name) {
                        "overridesEnabled" -> settings.enabled
                        in settings.params.map { it.name } -> {
                            // `single` throws if two settings share this name, and that fails the
                            // update like any other error.
                            val setting = settings.params.single { it.name == parameter.name }
                            if (setting.isOverride) setting.overrideValue else null
                        }
                        else -> null
                    }
                    parameter to value
                }.toMap()

                // Every parameter has an entry in the map, so `callBy` passes the explicit nulls
                // instead of falling back to constructor defaults.
                val overrides = overridesFactory.callBy(arguments)

                viewModel.overridesRepository.saveOverrides(overrides)

                // The cached overrides change only after the save returns, so a failed save leaves
                // `viewModel.overrides` as it was.
                viewModel.overrides = overrides
            } catch (e: Throwable) {
                // Failures are logged, traced as `OperationFailure` and recorded in Crashlytics,
                // and Moshi encoding or data errors are also reported as parsing errors. The
                // exception is rethrown so the outer catch reverts the UI.
                if (e !is CancellationException) {
                    val logger = LoggerHolder.logger
                    remoteMonitor.operationName()
                    logger.error()
                    remoteMonitor.finish(remoteMonitor.startTime, AnalyticsEvent.OperationFailure)
                    remoteMonitor.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        remoteMonitor.reportParsingError(e)
                    }
                    throw e
                }
                // Cancellation is traced as `OperationCancel` and rethrown; the outer catch
                // rethrows it again without reverting.
                val logger = LoggerHolder.logger
                remoteMonitor.operationName()
                logger.warn()
                remoteMonitor.finish(remoteMonitor.startTime, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only when the save and cache update succeeded.
            remoteMonitor.logSuccess()
        } catch (e: Exception) {
            // A `Throwable` that is not an `Exception` skips this catch and the revert, but
            // `finally` still runs.
            if (e is CancellationException) throw e
            // Saving failed, so the parameter shown in the UI is put back.
            revertParam()
        } finally {
            endLoop()
        }
    }

    private fun revertParam() {
        // Only the `Data` state changes. The entry whose name matches is replaced by the `param`
        // this instance was built with, and all other entries stay as they are.
        viewModel.uiState.update { state ->
            when (state) {
                is DataState.Data -> {
                    state.copy(
                        data = state.data.copy(
                            params = state.data.params.map { p ->
                                if (p.name == param.name) {
                                    param
                                } else p
                            },
                        )
                    )
                }

                DataState.Error,
                DataState.Loading,
                  -> state
            }
        }
    }

    /**
     * Called from `finally`, so refreshing is cleared after success, failure and cancellation
     * alike.
     */
    private fun endLoop() {
        viewModel.uiState.update { state ->
            state.withNoRefreshing()
        }
    }
}
