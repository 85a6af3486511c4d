/*
 * Carries the routine id and title passed when navigating to the questionnaire.
 */
package ui.routines.questionnaire

import com.evvolio.android.ui.routines.network.model.FenmeLiaId

public data class FenmeLiaQuestionnaireNavArgs(
    public val routineId: FenmeLiaId,
    public val routineTitle: String,
)
