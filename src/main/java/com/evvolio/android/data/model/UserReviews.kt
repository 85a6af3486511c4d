/*
 * Wraps an optional list of Review and parcels it by hand as a 0 or 1 null flag, then the count,
 * then each Review in turn; createFromParcel reads that same sequence back.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserReviews constructor(
    val reviews: List<Review>?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // a count of 0.
        if (reviews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviews.count())
            reviews.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserReviews> {
        /**
         * For example, flag 1 and count 2 read two Reviews, and flag 0 gives UserReviews(null)
         * without reading a count.
         */
        override fun createFromParcel(parcel: Parcel) = UserReviews(
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt().let { size ->
                    ArrayList<Review>(size).apply {
                        // Each Review is read from where the previous one ended, so every element
                        // must read back exactly what its writeToParcel wrote.
                        repeat(size) { add(parcelableCreator<Review>().createFromParcel(parcel)) }
                    }
                }
        )

        override fun newArray(size: Int): Array<UserReviews?> = arrayOfNulls(size)
    }

}
