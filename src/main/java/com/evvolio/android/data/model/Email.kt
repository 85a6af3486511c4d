package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Keeps emails type-distinct from other Strings; nothing here checks the address format.
 */
@Parcelize
@JvmInline
value class Email(val value: String): Parcelable
