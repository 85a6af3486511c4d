/*
 * A parcelable state item made of a label and an index; StateBundle can write an item into its
 * maps only if it is of this type. writeToParcel writes the base data, then the label, then the
 * index. Equality and hash use only these two fields, not the base class's data.
 */
package app.state3

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator
import app.support.AppUtils

class SingleValueState(source: Parcel) : ParcelableStateBase(source), StateItem {
    @JvmField
    var label: String? = null
    @JvmField
    var index: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(label)
        dest.writeInt(index)
    }
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleValueState) return false
        val otherState = other

        return label == otherState.label && index == otherState.index
    }

    override fun hashCode(): Int = AppUtils.hashObjects(arrayOf(label, index))

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SingleValueState> = TypedCreator(11) as Parcelable.Creator<SingleValueState>
    }
}
