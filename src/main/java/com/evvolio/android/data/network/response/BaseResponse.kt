/*
 * Generic response wrapper; both the status and the typed data may be absent.
 */
package com.evvolio.android.data.network.response

import androidx.annotation.Keep

@Keep
data class BaseResponse<out T> (
    val status: Status? = null,
    val data: T? = null
)
