/*
 * Parcelable holder of a required name and an optional email, with parcel code from @Parcelize.
 */
package app.parcel2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class USBankAccount(
    val name: String,
    val email: String?,
): Parcelable, ParcelableItem
