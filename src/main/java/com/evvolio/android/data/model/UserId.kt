/*
 * Wraps an Int user id as an inline value class that goes into a Parcel as that single Int and is
 * read back the same way.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class UserId(val value: Int): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserId> {
            override fun createFromParcel(parcel: Parcel) = UserId(parcel.readInt())

            override fun newArray(size: Int): Array<UserId?> = arrayOfNulls(size)
        }
    }
}
