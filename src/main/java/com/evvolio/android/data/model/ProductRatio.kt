/*
 * Carries a named integer ratio and makes it Parcelable by hand, writing the name and then the
 * ratio, and reading them back in that same order through CREATOR.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProductRatio(
    val name: String,
    val ratio: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(ratio)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRatio> = object : Parcelable.Creator<ProductRatio> {
            // readString()!! throws if the parcel holds a null string at this position.
            override fun createFromParcel(source: Parcel) = ProductRatio(
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int): Array<ProductRatio?> {
                return arrayOfNulls(size)
            }
        }
    }
}
