package com.evvolio.android.ui.customlist.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires every field type, including CustomListId and Emoji, to be parcelable.
 */
@Parcelize
data class CustomList(
    val listId: CustomListId,
    val title: String,
    val color: ColorInt, // JSON puts them as hex color strings
    val emoji: Emoji,
    val numberOfProducts: Int,
) : Parcelable
