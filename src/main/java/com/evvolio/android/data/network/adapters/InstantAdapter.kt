package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import app.ui.util2.UiUtils

/**
 * timeZone is used only for strings without a zone suffix. Suffixed values parse the same under
 * any zone, and writing ignores it.
 */
class InstantAdapter(val timeZone: TimeZone) {
    @FromJson
    fun fromJson(value: String): Instant {
        // Values with a zone suffix are read as instants, others as local date-times in timeZone
        return if (UiUtils.hasTimezoneSuffix(value)) {
            Instant.parse(value)
        } else {
            LocalDateTime.parse(value).toInstant(timeZone)
        }
    }
    
    @ToJson
    fun toJson(value: Instant): String {
        return value.toString()
    }
}
