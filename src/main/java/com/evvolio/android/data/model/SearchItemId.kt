/*
 * Inline String wrapper, kept distinct from SearchProductId so the two ids cannot be swapped.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class SearchItemId(val value: String) : Parcelable
