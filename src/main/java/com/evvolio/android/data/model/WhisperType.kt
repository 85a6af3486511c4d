/*
 * Whisper kinds; Moshi matches JSON strings to these exact names.
 */
package com.evvolio.android.data.model

enum class WhisperType {
    Product,
    Category,
    Brand,
}
