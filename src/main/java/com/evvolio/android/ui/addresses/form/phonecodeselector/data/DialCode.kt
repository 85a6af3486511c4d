package com.evvolio.android.ui.addresses.form.phonecodeselector.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The string is kept exactly as given, with no validation or normalisation.
 */
@Keep
@Parcelize
@JvmInline
value class DialCode private constructor(val value: String) : Parcelable {
    companion object {
        // Only the companion may construct a dial code
        fun of(value: String): DialCode = DialCode(value)
    }
}
