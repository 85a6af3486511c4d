package app.review

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttons.AvailabilityState
import app.controls.button
import app.review.form.ReviewFormData
import app.strings.getString
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState

/**
 * Submit button rendered at the bottom of the review form.
 *
 * * [AvailabilityState.Disabled]  – any mandatory question is still unanswered.
 * * [AvailabilityState.Loading]   – mandatory answers are present but the review is being submitted.
 * * [AvailabilityState.Enabled]   – all mandatory answers present and idle.
 */
class SubmitButtonContent(
    private val state: DataState<*>,
    private val onClick: () -> Unit
) {

    /**
     * Only call this with a Data state that wraps ReviewFormData. Any other state makes the casts
     * below throw ClassCastException.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val label = currentComposer.getString(R.string.review_submit_button)
        val dataState = state as DataState.Data<*>
        val data = dataState.data as ReviewFormData

        // Order matters here. Unanswered mandatory questions win over submitting, so the button
        // stays Disabled even while a submit is in flight.
        val availabilityState = when {
            !data.mandatoryAnswered -> AvailabilityState.Disabled
            data.submitting -> AvailabilityState.Loading
            else -> AvailabilityState.Enabled
        }

        button(
            label = label,
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 20.dp).padding(vertical = 20.dp),
            availabilityState = availabilityState
        )
    }
}
