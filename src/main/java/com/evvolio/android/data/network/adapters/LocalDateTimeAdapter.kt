/*
 * Moshi adapter for LocalDateTime that writes ISO text without a zone and reads either form,
 * turning zone-suffixed instants into local time in timeZone.
 */
package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import app.ui.util2.UiUtils

class LocalDateTimeAdapter(val timeZone: TimeZone) {
    @ToJson
    fun toJson(value: LocalDateTime): String {
        return value.toString()
    }
    
    @FromJson
    fun fromJson(value: String): LocalDateTime {
        // Values with a zone suffix are read as instants and converted into timeZone
        return if (UiUtils.hasTimezoneSuffix(value)) {
            // For example, an instant at 10:00 UTC becomes 12:00 when timeZone is two hours ahead,
            // and toJson later writes it without any offset.
            Instant.parse(value).toLocalDateTime(timeZone)
        } else {
            LocalDateTime.parse(value)
        }
    }
}
