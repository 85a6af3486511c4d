/*
 * Wraps a query id string in a value class, and @Parcelize generates its Parcelable code.
 */
package com.evvolio.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class QueryId(val value: String) : Parcelable
