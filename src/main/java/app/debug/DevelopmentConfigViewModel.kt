/*
 * Loads developer configuration once when the view model is created and publishes it as a state
 * that starts as Loading and becomes either Data or Error. The load gathers the environment list,
 * the overrides flag, the stored access token, the messaging token and the installation id, then
 * wraps them together. The internal members are shared with the restartApp and refreshOverrides
 * extensions in this package, which write the same mutable state and start their own operations on
 * the same monitor. The monitor is closed when the view model is cleared.
 */
package app.debug

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.auth.AuthRepository
import app.home2.GlobalErrorPresenter
import app.remoteconfig.RemoteConfigOverridesStore
import app.tracking.BranchEventTracker
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import app.development.DevelopmentConfigurationData
import dagger.hilt.android.lifecycle.HiltViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations as InstallationsClient
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.LoggerHolder
import app.analytics.AnalyticsEvent
import payment.preferences.PreferencesRepository

@HiltViewModel
class DevelopmentConfigViewModel @Inject constructor(
    internal val application: Application,
    internal val environmentsRepository: EnvironmentSelector,
    internal val remoteConfigOverridesRepository: RemoteConfigOverridesStore,
    private val authRepository: AuthRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseInstallations: InstallationsClient,
    private val evvolioBranch: BranchEventTracker,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    /**
     * One tracker serves the whole view model, and each task opens its own named operation on it.
     */
    internal val developmentMonitor = monitorBuilder.createTracker(
        name = "development_configuration"
    )

    internal val mutableState = MutableStateFlow<DataState<DevelopmentConfigurationData>>(DataState.Loading)
    /**
     * Read-only view of the mutable state for observers.
     */
    val state: StateFlow<DataState<DevelopmentConfigurationData>> = mutableState

    init {
        // The fetches run one after another, so any failure stops the load before the state is
        // set.
        viewModelScope.launch {
            try {
                val monitor = developmentMonitor.startOperation("load")
                try {
                    // Flows / fetch info
                    val environments = environmentsRepository.resolveEnvironments()
                    // first() takes only the current value, and later changes are picked up by
                    // refreshOverrides.
                    val remoteDevelopmentOverridesEnabled = remoteConfigOverridesRepository.overridesFlow.first().overridesEnabled
                    val accessToken = authRepository.dataStoreRepository.getFlow(PreferencesRepository.accessTokenKey).first()
                    // await suspends until the Play services task completes and throws if the task
                    // failed.
                    val notificationToken: String = firebaseMessaging.token.await()
                    val firebaseInstallationsId: String = firebaseInstallations.id.await()
                    val dataState = DevelopmentConfigurationData(
                        environments = environments,
                        remoteConfigDevelopmentOverridesEnabled = remoteDevelopmentOverridesEnabled,
                        accessToken = accessToken,
                        notificationToken = notificationToken,
                        installationId = firebaseInstallationsId,
                        restarting = false
                    ).wrapAsData()
                    mutableState.value = dataState
                } catch (exception: Throwable) {
                    if (exception is CancellationException) {
                        LoggerHolder.logInfo(monitor.operationTag)

                        monitor.logResult(monitor.resultLayer, AnalyticsEvent.OperationCancel)
                        throw exception
                    } else {
                        LoggerHolder.logError(monitor.operationTag)

                        monitor.logResult(monitor.resultLayer, AnalyticsEvent.OperationFailure)
                        monitor.reportError(FirebaseCrashlytics.getInstance(), exception)

                        // JSON encoding and data errors get an extra log entry before being
                        // rethrown.
                        if (exception is JsonEncodingException || exception is JsonDataException)
                            monitor.logJsonError(exception)

                        throw exception
                    }
                }
                monitor.logSuccess()
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                // Any failure other than cancellation replaces Loading with Error, so a failed
                // load does not leave the state on Loading.
                mutableState.value = DataState.Error
            }
        }
    }

    override fun onCleared() {
        // Closing the tracker here also ends the monitor used by the extension functions.
        developmentMonitor.close()
        super.onCleared()
    }
}
