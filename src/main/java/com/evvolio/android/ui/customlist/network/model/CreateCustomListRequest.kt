/*
 * Fields for creating a custom list, where isPrivate defaults to true.
 */
package com.evvolio.android.ui.customlist.network.model

data class CreateCustomListRequest(
    val listName: String,
    val color: ColorInt,
    val emoji: Emoji,
    val isPrivate: Boolean = true,
)
