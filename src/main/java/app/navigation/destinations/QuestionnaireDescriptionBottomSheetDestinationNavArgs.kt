/*
 * Holds the questionnaire description passed to its bottom sheet.
 */
package app.navigation.destinations

import com.evvolio.android.data.model.QuestionnaireDescription

data class QuestionnaireDescriptionBottomSheetDestinationNavArgs(val description: QuestionnaireDescription)
