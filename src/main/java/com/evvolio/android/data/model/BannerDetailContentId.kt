/*
 * Parcelable inline wrapper for the string id of a banner content block.
 */
package com.evvolio.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class BannerDetailContentId(val value: String) : Parcelable
