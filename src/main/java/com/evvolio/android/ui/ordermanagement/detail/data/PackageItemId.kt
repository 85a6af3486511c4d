package com.evvolio.android.ui.ordermanagement.detail.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Wraps an Int id. It is boxed whenever used as Parcelable.
 */
@Keep
@JvmInline
@Parcelize
value class PackageItemId(val value: Int) : Parcelable
