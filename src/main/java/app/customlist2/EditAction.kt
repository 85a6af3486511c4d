/*
 * Parcelable choice carrying the list id to edit, which toString includes.
 */
package app.customlist2

import com.evvolio.android.ui.customlist.network.model.CustomListId
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditAction(val listId: CustomListId) : ParcelableChoice {
    override fun toString(): String = "Edit(listId=$listId)"
}
