/*
 * Parcelable inline wrapper for the string id of a banner detail.
 */
package com.evvolio.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class BannerDetailId(val value: String) : Parcelable
