/*
 * Parcelable selection carrying the edited custom list's id together with its new title, color and
 * emoji, so the receiver gets the full edited values; toString lists all four fields.
 */
package app.customlist2

import com.evvolio.android.ui.customlist.network.model.ColorInt
import com.evvolio.android.ui.customlist.network.model.CustomListId
import com.evvolio.android.ui.customlist.network.model.Emoji
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomListFormEdited(
    val listId: CustomListId,
    val title: String,
    val color: ColorInt,
    val emoji: Emoji,
) : ParcelableSelection {
    override fun toString(): String = "Edited(listId=$listId, title=$title, color=$color, emoji=$emoji)"
}
