/*
 * Parcelable legal details with an optional name, plus an email and an address that are both
 * required.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalInformation(
    val legalName: String?,
    val legalEmail: Email,
    val legalAddress: String,
) : Parcelable
