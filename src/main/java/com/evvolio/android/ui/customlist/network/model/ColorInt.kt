/*
 * Parcelable wrapper for a color stored as a packed integer value.
 */
package com.evvolio.android.ui.customlist.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorInt(val value: Int) : Parcelable
