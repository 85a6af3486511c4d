package com.evvolio.android.ui.secretpromo.data

import androidx.annotation.Keep
import gj.Instant2

/**
 * Represent the state of the secret promo preferences.
 */
@Keep
data class SecretPromoPreferencesState(
    val promoCode: String,
    val expiresAt: Instant2,
    val discountPercentage: Int,
    val expandedOnce: Boolean = false,
)
