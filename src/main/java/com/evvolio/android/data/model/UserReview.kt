/*
 * Carries one review score with its date, parcelled by hand as an Int and then the date's text.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.datetime.LocalDateTime

data class UserReview(
    val score: Int,
    val date: LocalDateTime,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(score)
        // The date goes in as its string form so createFromParcel can rebuild it with
        // LocalDateTime.parse.
        dest.writeString(date.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserReview> {
        override fun createFromParcel(parcel: Parcel): UserReview {
            // Reads follow the write order, score then date; a null string at the date's position
            // makes the !! throw.
            return UserReview(
                score = parcel.readInt(),
                date = LocalDateTime.parse(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UserReview?> {
            return arrayOfNulls(size)
        }
    }

}
