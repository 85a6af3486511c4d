/*
 * Parcelable pair of a score kept as text and an integer review count.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Score(val score: String, val reviewCount: Int) : Parcelable
