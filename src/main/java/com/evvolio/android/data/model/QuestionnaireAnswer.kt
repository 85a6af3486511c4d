/*
 * Plain value for one answer option: its order, optional text and image, and whether it is
 * selected.
 */
package com.evvolio.android.data.model

data class QuestionnaireAnswer(
    val id: Int,
    val questionOrder: Int,
    val text: String?,
    val imageUrl: String?,
    val isSelected: Boolean
)
