/*
 * Holds the questionnaire's countdown duration as a mutable flow, starting at 3 seconds when the
 * feature flag is on and otherwise at a random whole 4 to 6 seconds. A named tracker is created on
 * construction and finished when the view model is cleared.
 */
package app.timer

import androidx.lifecycle.ViewModel
import app.analytics2.MonitorBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class QuestionnaireViewModel(
    isReduceDurationFeatureEnabled: Boolean,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    val state: MutableStateFlow<Duration> = MutableStateFlow(
        when (isReduceDurationFeatureEnabled) {
            true -> 3
            else -> (4..6).random()
        }.toDuration(DurationUnit.SECONDS)
    )

    private val monitor = monitorBuilder.createTracker(
        name = "skin_routine_questionnaire_finished"
    )

    override fun onCleared() {
        monitor.finish()
        super.onCleared()
    }
}
