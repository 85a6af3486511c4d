/*
 * Describes one questionnaire step with links to the previous and next question ids, category
 * types, answers, display options, progress and an optional description; the id is a String while
 * the links are Int.
 */
package com.evvolio.android.data.model

import app.questionnaire.CartItemQuantityRepository

data class QuestionnaireQuestion(
    val id: String,
    val previousQuestionId: Int?,
    val nextQuestionId: Int?,
    val nextQuestionCategoryType: CartItemQuantityRepository?,
    val categoryType: CartItemQuantityRepository,
    val imageUrl: String?,
    val question: String,
    val questionType: Int,
    val answers: List<QuestionnaireAnswer>,
    val percentageDisplayed: Boolean,
    val displayNoneOfAbove: Boolean,
    val currentProgressPercentage: Int,
    val description: QuestionnaireDescription?
)
