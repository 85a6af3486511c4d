/*
 * A singleton RoutineAction that can be written to a Parcel. Any BackToFenmeLia counts as equal,
 * its hash is fixed, and writing it puts the single int 1 into the parcel.
 */
package app.routine

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

object BackToFenmeLia : RoutineAction {
    override fun equals(other: Any?): Boolean = this === other || other is BackToFenmeLia
    override fun hashCode(): Int = 2015175655
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    override fun toString(): String = "BackToFenmeLia"

    @JvmField
    val CREATOR: Parcelable.Creator<BackToFenmeLia> = CreatorFactory(16)
}
