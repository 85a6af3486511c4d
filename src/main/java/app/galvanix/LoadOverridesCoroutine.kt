/*
 * Builds the development overrides screen state for a GalvaNixViewModel. load reads the live
 * remote config and the first emitted overrides, then stores those overrides on the owner. It then
 * pairs each RemoteConfig property with the same-named override property by reflection, making a
 * Boolean or String param, and publishes the list as DataState.Data. Each run is tracked as a
 * monitor operation named "load", which is finished on success and ended as failure or cancel
 * otherwise. A failing Exception sets DataState.Error, while cancellation propagates.
 */
package app.galvanix

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import app.util.sourceIsSameAs
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.remoteconfig.model.RemoteConfig
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import devconfig.RemoteConfigDevelopmentOverridesData
import devconfig.BooleanParam
import devconfig.StringParam
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException
import kotlin.reflect.full.memberProperties
import kotlin.reflect.typeOf

class LoadOverridesCoroutine(private val owner: GalvaNixViewModel) {
    suspend fun load() {
        try {
            val operation = owner.monitor.startOperation("load")
            try {
                val currentConfig = owner.realRepository.fetchConfig()
                // first takes only the current overrides, so later emissions do not update this
                // state.
                val currentOverrides = owner.overridesRepository.overridesFlow.first()
                // The overrides are stored before the state is built. A failure later in this
                // block leaves them updated, while uiState keeps its old value until the Error
                // below.
                owner.overrides = currentOverrides
                owner.uiState.value = currentOverrides.let { overrides ->
                    DataState.Data(
                        data = RemoteConfigDevelopmentOverridesData(
                            enabled = overrides.overridesEnabled,
                            // Each remote config property is paired with the override property of the same name.
                            params = RemoteConfig::class.memberProperties.mapNotNull { prop ->
                                val overrideProp =
                                    RemoteConfigDevelopmentOverrides::class.memberProperties.single { it.name == prop.name }

                                // A null override means not overridden, and the live value is
                                // shown. With original true and override null, the param is
                                // override=false and overrideValue=true. With override false, it
                                // is override=true, overrideValue=false and default true.
                                val overriddenValue = overrideProp.get(overrides)
                                val originalValue = prop.get(currentConfig)

                                // Properties of any other type map to null and are dropped by
                                // mapNotNull.
                                when {
                                    sourceIsSameAs(prop.returnType, typeOf<Boolean>()) -> {
                                        BooleanParam(
                                            name = prop.name,
                                            override = overriddenValue != null,
                                            overrideValue = (overriddenValue ?: originalValue) as Boolean,
                                            defaultValue = originalValue as Boolean,
                                        )
                                    }
                                    sourceIsSameAs(prop.returnType, typeOf<String>()) -> {
                                        StringParam(
                                            name = prop.name,
                                            override = overriddenValue != null,
                                            overrideValue = (overriddenValue ?: originalValue) as String,
                                            defaultValue = originalValue as String,
                                        )
                                    }
                                    else -> null
                                }
                            }
                        )
                    )
                }
            } catch (e: Throwable) {
                // Failures are logged, ended as OperationFailure and recorded with Crashlytics,
                // and Moshi parsing errors are also reported. The exception is then rethrown so
                // the outer catch sets the error state.
                if (e !is CancellationException) {
                    LoggerHolder.logger.error(operation.name)
                    operation.end(operation.attributes, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportParsingError(e)
                    }
                    throw e
                }
                // Cancellation ends the operation as OperationCancel and is rethrown.
                LoggerHolder.logger.debug(operation.name)
                operation.end(operation.attributes, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only when no exception escaped the inner block.
            operation.finish()
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working. Throwables that are
            // not Exception subclasses are not caught here and pass through.
            if (e is CancellationException) throw e
            else {
                owner.uiState.value = DataState.Error
            }
        }
    }
}
