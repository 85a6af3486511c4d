/*
 * Carries description text, an optional image URL and a support flag, and moves them through a
 * Parcel by hand in a fixed field order.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireDescription(val text: String, val imageUrl: String?, val isSupportEnabled: Boolean) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuestionnaireDescription> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireDescription {
            // Reads fields in the order writeToParcel writes them; a null text throws here, while
            // a null imageUrl is kept.
            return QuestionnaireDescription(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireDescription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
            writeString(imageUrl)
            writeInt(if (isSupportEnabled) 1 else 0)
        }
    }
}
