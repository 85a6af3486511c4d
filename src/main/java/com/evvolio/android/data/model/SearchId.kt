/*
 * Inline wrapper keeps Int search ids apart from plain ints while staying parcelable.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class SearchId(val value: Int) : Parcelable
