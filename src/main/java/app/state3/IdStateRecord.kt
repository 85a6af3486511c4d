/*
 * Holds a slot, tag, count and detail as a parcelable state record that also serves as a
 * StateGroup, the type StateBundle uses for its tertiary state. Equality and hash cover these four
 * fields, and writeToParcel appends them after the base class's data in the order slot, tag,
 * count, detail, which any reader must follow.
 */
package app.state3

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator
import app.support.AppUtils

class IdStateRecord(source: Parcel) : ParcelableStateBase(source), StateGroup {
    @JvmField
    var slot: Int = 0
    @JvmField
    var tag: String? = null
    @JvmField
    var count: Int = 0
    @JvmField
    var detail: String? = null

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdStateRecord) return false
        val otherRecord = other

        return slot == otherRecord.slot &&
            tag == otherRecord.tag &&
            count == otherRecord.count &&
            detail == otherRecord.detail
    }

    /**
     * Hashes the same four fields that equals compares, so equal records share a hash.
     */
    override fun hashCode(): Int = AppUtils.hashObjects(arrayOf(slot, tag, count, detail))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(slot)
        dest.writeString(tag)
        dest.writeInt(count)
        dest.writeString(detail)

    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IdStateRecord> = TypedCreator(13) as Parcelable.Creator<IdStateRecord>
    }
}
