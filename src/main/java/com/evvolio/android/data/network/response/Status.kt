/*
 * Status holding a numeric code, kept from shrinking by @Keep.
 */
package com.evvolio.android.data.network.response

import androidx.annotation.Keep

@Keep
class Status(val code: Int)
