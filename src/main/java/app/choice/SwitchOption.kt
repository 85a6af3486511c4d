/*
 * Singleton Parcelable Event with no state of its own: it parcels as a single int, gets its
 * CREATOR from TypedCreator, and compares equal by type.
 */
package app.choice

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator

object SwitchOption : Event {

    @JvmField
    val CREATOR: Parcelable.Creator<SwitchOption> = TypedCreator(6) as Parcelable.Creator<SwitchOption>

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality goes by type rather than identity, so any SwitchOption instance equals this
        // one, which matches the constant hashCode.
        if (other !is SwitchOption) return false
        return true
    }

    override fun hashCode(): Int = 395710111

    override fun toString(): String = "Switch"
}
