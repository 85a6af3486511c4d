/*
 * Parcelable selection reporting deletion of the custom list with the given id.
 */
package app.customlist2

import com.evvolio.android.ui.customlist.network.model.CustomListId
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomListFormDeleted(val id: CustomListId) : ParcelableSelection {
    override fun toString(): String = "Deleted(id=$id)"
}
