/*
 * Holds one analysis line of an ingredient: a description, a descriptionToBold string and a
 * fractional percentage. It moves through an Android Parcel as two strings followed by a double.
 * CREATOR reads them back in that same order and is what Ingredient uses for its analysis list.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class IngredientAnalysis(
    val description: String,
    val descriptionToBold: String,
    val percentage: Double,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(descriptionToBold)
        dest.writeDouble(percentage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IngredientAnalysis> = object : Parcelable.Creator<IngredientAnalysis> {
            // Both strings are always written from non-null values, so the !! assertions hold for
            // parcels written by writeToParcel.
            override fun createFromParcel(source: Parcel): IngredientAnalysis = IngredientAnalysis(
                description = source.readString()!!,
                descriptionToBold = source.readString()!!,
                percentage = source.readDouble(),
            )
            override fun newArray(size: Int): Array<IngredientAnalysis?> = arrayOfNulls(size)
        }
    }
}
