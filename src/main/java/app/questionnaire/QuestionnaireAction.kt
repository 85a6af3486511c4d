package app.questionnaire

import android.os.Parcelable

/**
 * The questionnaire's result: Save or Delete, passed back through the navigation result.
 */
sealed interface QuestionnaireAction : Parcelable
