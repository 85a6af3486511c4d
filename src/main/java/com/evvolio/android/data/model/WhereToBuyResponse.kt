/*
 * Pairs a product EAN with a list of stores and parcels them by hand as the EAN string, the store
 * count, then each Store in order; createFromParcel reads them back in that same order.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

public data class WhereToBuyResponse(
    val ean: String,

    val stores: List<Store>
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ean)
        // The count tells createFromParcel how many Store entries to read and sizes the list; a
        // count of 3 means three reads.
        dest.writeInt(stores.size)
        stores.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<WhereToBuyResponse> {
        override fun createFromParcel(parcel: Parcel): WhereToBuyResponse {
            return WhereToBuyResponse(
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<Store>(size).apply {
                        repeat(size) { add(parcelableCreator<Store>().createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WhereToBuyResponse?> {
            return arrayOfNulls(size)
        }
    }

}
