package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator

/**
 * Stand-in for the 3-D Secure SDK's app info (Stripe's stripe3ds2 AppInfo, which is internal to
 * the served library and cannot be named from Kotlin): the app's id and its version, written in
 * the order that TypedCreator(9) reads them back.
 */
data class WarningCode(val value: String?, val priority: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(priority)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedCreator(9) as Parcelable.Creator<WarningCode>
    }
}
