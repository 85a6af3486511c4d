/*
 * Password reset error body; Moshi maps JSON "noUserFound" to NoUserFound.
 */
package com.evvolio.android.auth.network.model

import com.squareup.moshi.Json

data class ResetEmailPasswordErrorResponse(
    val message: List<ErrorType>
) {

    enum class ErrorType {
        @Json(name = "noUserFound") NoUserFound
    }
}
