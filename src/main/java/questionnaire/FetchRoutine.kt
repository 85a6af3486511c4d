/*
 * Asks the routine repository for the routine named in the nav args, discards the result, and
 * swallows any failure except cancellation.
 */
package questionnaire

import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import java.util.concurrent.CancellationException

internal suspend fun QuestionnaireViewModel.fetchRoutine() {
    try {
        generatedFenmeLiaDetailRepository.getValue(navArgs.routineId)
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
    }
}
