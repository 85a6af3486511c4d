package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Inline wrapper keeps partner ids from mixing with other Int ids, yet stays parcelable.
 */
@Parcelize
@JvmInline
value class PartnerId(val value: Int) : Parcelable
