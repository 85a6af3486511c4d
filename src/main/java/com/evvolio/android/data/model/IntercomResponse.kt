/*
 * Wraps the single identity string returned for Intercom; @Keep keeps it through shrinking.
 */
package com.evvolio.android.data.model

import androidx.annotation.Keep

@Keep
data class IntercomResponse(
    val intercomIdentity: String,
)
