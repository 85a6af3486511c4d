/*
 * Parcelable description entry; Moshi maps the is_best and is_worst JSON keys onto the camel-case
 * flags.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(
    val description: String,
    val type: String,
    @Json(name = "is_best")
    val isBest: Boolean,
    @Json(name = "is_worst")
    val isWorst: Boolean
) : Parcelable
