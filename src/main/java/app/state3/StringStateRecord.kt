/*
 * A parcelable state variant holding a key, title, subtitle and detail string, the type
 * StateBundle uses for its primary state. Equality and hash cover these four strings.
 * writeToParcel writes them after the base class's data in the order key, title, subtitle, detail,
 * and any reader must match that order.
 */
package app.state3

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator
import app.support.AppUtils

class StringStateRecord(source: Parcel) : ParcelableStateBase(source), StateVariant {
    @JvmField
    var key: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var detail: String? = null

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringStateRecord) return false
        val otherRecord = other

        return key == otherRecord.key && title == otherRecord.title && subtitle == otherRecord.subtitle && detail == otherRecord.detail
    }

    /**
     * Uses the same four fields as equals, in the same order, so equal records hash alike.
     */
    override fun hashCode(): Int = AppUtils.hashObjects(arrayOf(key, title, subtitle, detail))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(key)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(detail)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StringStateRecord> = TypedCreator(14) as Parcelable.Creator<StringStateRecord>
    }
}
