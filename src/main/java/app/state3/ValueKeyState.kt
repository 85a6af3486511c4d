/*
 * A parcelable state variant with a key, a title and an integer index, the type StateBundle uses
 * for its secondary state. writeToParcel writes the base class's data, then the key, title and
 * index in that order. equals and hashCode both use exactly those three fields, so records that
 * are equal by them hash alike.
 */
package app.state3

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator
import app.support.AppUtils

class ValueKeyState(source: Parcel) : ParcelableStateBase(source), StateVariant {
    @JvmField
    var key: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var index: Int = 0

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueKeyState) return false
        val otherState = other

        return key == otherState.key && title == otherState.title && index == otherState.index
    }

    override fun hashCode(): Int = AppUtils.hashObjects(arrayOf(key, title, index))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeInt(index)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ValueKeyState> = TypedCreator(12) as Parcelable.Creator<ValueKeyState>
    }
}
