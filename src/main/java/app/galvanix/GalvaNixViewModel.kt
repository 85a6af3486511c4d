/*
 * Holds the screen state for editing remote configuration development overrides. uiState starts as
 * DataState.Loading and is filled by LoadOverridesCoroutine in viewModelScope. Update coroutines
 * get this view model and write to the state flow, the repository, the cached overrides and the
 * monitor through its public members.
 */
package app.galvanix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.DataState
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import app.analytics2.MonitorBuilder
import app.remoteconfig.FirebaseRemoteConfigRepository
import app.remoteconfig.RemoteConfigOverridesStore
import devconfig.RemoteConfigDevelopmentOverridesData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GalvaNixViewModel(
    val realRepository: FirebaseRemoteConfigRepository,
    val overridesRepository: RemoteConfigOverridesStore,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    val uiStateAlias: MutableStateFlow<DataState<RemoteConfigDevelopmentOverridesData>> = MutableStateFlow(DataState.Loading)
    val uiState = uiStateAlias
    val monitor = monitorBuilder.createTracker("remote_config_development_overrides")

    init {
        viewModelScope.launch {
            LoadOverridesCoroutine(this@GalvaNixViewModel).load()
        }
    }

    var overrides: RemoteConfigDevelopmentOverrides? = null

    override fun onCleared() {
        // Releases the tracker created at construction before the base cleanup runs.
        monitor.release()
        super.onCleared()
    }
}
