/*
 * Inline String wrapper, kept distinct from SearchItemId although both wrap plain strings.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class SearchProductId(val value: String) : Parcelable
