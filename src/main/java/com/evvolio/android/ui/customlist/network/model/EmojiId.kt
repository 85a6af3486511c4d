/*
 * Wraps an Int emoji id as an inline value class that can be parcelled.
 */
package com.evvolio.android.ui.customlist.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class EmojiId(val value: Int) : Parcelable
