/*
 * Holds a single CartPromo and, unlike its parcelable neighbours, has no Parcelable support.
 */
package com.evvolio.android.data.model

data class SavePromoResponse(
    val promo: CartPromo
)
