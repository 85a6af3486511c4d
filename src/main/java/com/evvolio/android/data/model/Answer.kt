/*
 * Parcelable answer record with its ids, text and review count, passable between Android
 * components.
 */
package com.evvolio.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    val id: Int,
    val answer: String,
    val answerID: Int,
    val reviewCount: Int
) : Parcelable
