/*
 * Parcelable selection marking that a custom list was created, carrying no data.
 */
package app.customlist2

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object CustomListFormCreated : ParcelableSelection {
    override fun toString(): String = "Created"
}
