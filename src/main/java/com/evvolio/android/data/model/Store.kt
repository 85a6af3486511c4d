/*
 * Carries a provider name, a price kept as text and a url.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Store(
    val providerName: String,
    val price: String,
    val url: String
): Parcelable
