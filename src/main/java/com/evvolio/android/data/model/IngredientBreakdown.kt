/*
 * Pairs a CheckoutSelectionRepository constant with an integer percentage and carries the pair
 * through an Android Parcel. It writes the constant's name and then the int. CREATOR reads them in
 * the same order and rebuilds the constant with valueOf.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import skin.CheckoutSelectionRepository

data class IngredientBreakdown(
    val type: CheckoutSelectionRepository,
    val percentage: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(percentage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IngredientBreakdown> = object : Parcelable.Creator<IngredientBreakdown> {
            override fun createFromParcel(source: Parcel): IngredientBreakdown = IngredientBreakdown(
                type = CheckoutSelectionRepository.valueOf(source.readString()!!),
                percentage = source.readInt()
            )

            override fun newArray(size: Int): Array<IngredientBreakdown?> = arrayOfNulls(size)
        }
    }
}
