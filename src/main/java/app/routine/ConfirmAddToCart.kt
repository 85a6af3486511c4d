/*
 * A Parcelable singleton RoutineAction. Equality accepts any ConfirmAddToCart, the hash code is a
 * constant, and writeToParcel writes only the int 1.
 */
package app.routine

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

object ConfirmAddToCart : RoutineAction {
    override fun equals(other: Any?): Boolean = this === other || other is ConfirmAddToCart
    override fun hashCode(): Int = 1623460506
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    override fun toString(): String = "ConfirmAddToCart"

    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmAddToCart> = CreatorFactory(17)
}
