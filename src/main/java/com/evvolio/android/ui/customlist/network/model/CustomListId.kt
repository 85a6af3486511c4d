/*
 * Wraps an Int list id as an inline value class that can be parcelled.
 */
package com.evvolio.android.ui.customlist.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class CustomListId(val value: Int) : Parcelable
