/*
 * Holds screen state for a sectioned list of routines. Each refresh signal sets the state to
 * Loading, fetches the list from the API, filters it and publishes Data or Error. The same
 * fetch-and-filter runs again through mapAsState whenever the skin profile flow emits. A tracker
 * is created at construction and stopped when the ViewModel is cleared.
 */
package app.routines.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.flow.mapAsState
import routineapi.FenmeLiaApi
import app.skinprofile.SkinProfileRepository
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class MeldaLorViewModel(
    internal val api: FenmeLiaApi,
    skinProfileQuestionnaireRepository: SkinProfileRepository,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    // Keeps only routines that carry a state and drops sections left without routines.
    internal fun filterRoutines(routines: SectionedMeldaLor): SectionedMeldaLor {
        val result = routines.copy(
            sections = routines.sections.map {
                it.copy(routines = it.routines.filter { it.state != null })
            }.filter { it.routines.isNotEmpty() },
        )
        // Sections emptied by the filter were already removed, so this fails with
        // IllegalStateException only when no section is left. For example, sections [A: r1 without
        // state, r2 with state] and [B: r3 without state] give [A: r2] and pass.
        check(result.sections.any { it.routines.isNotEmpty() }) {
            "All skin routine sections are empty?!"
        }
        return result
    }

    @JvmField internal val mutableState = MutableStateFlow<DataState<SectionedMeldaLor>>(DataState.Loading)
    val state: MutableStateFlow<DataState<SectionedMeldaLor>> = mutableState

    /**
     * Capacity -1 is Channel.CONFLATED, so refresh signals sent while one is still being handled
     * collapse into a single pending one.
     */
    private val refreshEvents = Channel<Unit>(capacity = -1)
    val refreshFlow = refreshEvents.receiveAsFlow()

    val routines = mapAsState(skinProfileQuestionnaireRepository.profileFlow, viewModelScope) {
        filterRoutines(api.listRoutines())
    }

    val routinesMonitor = monitorBuilder.createTracker("skin_routines")

    init {
        viewModelScope.launch {
            refreshFlow.collect {
                mutableState.value = DataState.Loading
                // Any failure, including the IllegalStateException thrown by filterRoutines,
                // becomes an Error state. Cancellation is rethrown.
                mutableState.value = try {
                    val routines = api.listRoutines()
                    val filteredRoutines = filterRoutines(routines)
                    DataState.Data(filteredRoutines)
                } catch (ie: IOException) {
                    DataState.Error
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    DataState.Error
                }
            }
        }
    }

    override fun onCleared() {
        routinesMonitor.stop()
        super.onCleared()
    }
}
