/*
 * Parcelable pair of an optional email and an optional session context, with its parcel code
 * generated by @Parcelize.
 */
package app.parcel2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.parcel.ElementsSessionContext

@Parcelize
data class InstantDebits(
    val email: String?,
    val elementsSessionContext: ElementsSessionContext?,
): Parcelable, ParcelableItem
