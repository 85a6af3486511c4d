package com.evvolio.android.ui.secretpromo.data

import androidx.annotation.Keep
import kotlinx.datetime.Instant

/**
 * Represent the state of the secret promo preferences.
 */
@Keep
data class SecretPromoPreferencesState(
    val promoCode: String,
    val expiresAt: Instant,
    val discountPercentage: Int,
    val expandedOnce: Boolean = false,
)
