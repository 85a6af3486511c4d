/*
 * Wraps an Int section id in an inline value class and makes it Parcelable by writing and reading
 * that single int.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class HomeSectionId(val value: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeSectionId> {
        /**
         * Must mirror writeToParcel by reading exactly one int.
         */
        override fun createFromParcel(parcel: Parcel): HomeSectionId {
            return HomeSectionId(parcel.readInt())
        }

        override fun newArray(size: Int): Array<HomeSectionId?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel carries only an int and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }
}
