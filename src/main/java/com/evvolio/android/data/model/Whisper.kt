/*
 * Item with title, optional subtitle and image; Moshi fills type from "category".
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

data class Whisper(
    val id: WhisperId,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    @Json(name = "category") val type: WhisperType
)
