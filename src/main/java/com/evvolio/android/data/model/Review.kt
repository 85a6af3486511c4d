/*
 * Product review entry passed between Android components as a Parcelable.
 */
package com.evvolio.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so detailReview must be parcelable too.
 */
@Parcelize
data class Review(
    val id: String,
    val imageUrl: String,
    val name: String,
    val manufacturer: String,
    val detailReview: DetailReview,
): Parcelable
