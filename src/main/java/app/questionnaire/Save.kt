/*
 * Parcelable single-instance QuestionnaireAction that carries no data.
 */
package app.questionnaire

import kotlinx.parcelize.Parcelize

@Parcelize
data object Save : QuestionnaireAction
