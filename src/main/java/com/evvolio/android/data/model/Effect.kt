/*
 * Parcelable pairing of an ingredient name with its descriptions.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Effect(
    val ingredient: String,
    val descriptions: List<Description>,
): Parcelable
