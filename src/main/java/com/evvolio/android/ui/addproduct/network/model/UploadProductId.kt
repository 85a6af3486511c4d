/*
 * Gives upload ids their own parcelable type, distinct from plain strings.
 */
package com.evvolio.android.ui.addproduct.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class UploadProductId(val value: String) : Parcelable
