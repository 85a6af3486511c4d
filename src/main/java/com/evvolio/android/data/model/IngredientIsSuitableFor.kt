/*
 * Three nullable suitability flags, where null means unknown, not unsuitable.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class IngredientIsSuitableFor(
    val forVegans: Boolean?,
    val forBabies: Boolean?,
    val forPregnant: Boolean?,
) : Parcelable {
    /**
     * Skipped when parcelling and recomputed by the constructor; a false flag still counts as
     * known.
     */
    @IgnoredOnParcel
    val isEmpty: Boolean = forVegans == null && forBabies == null && forPregnant == null
}
