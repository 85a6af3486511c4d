/*
 * Models a sign-up error body whose message is a list of error types, each read by its Moshi JSON
 * name.
 */
package com.evvolio.android.auth.network.model

import com.squareup.moshi.Json as JsonName

data class EmailSignUpErrorResponse(val message: List<ErrorType>) {
    enum class ErrorType {
        @JsonName(name = "userAlreadyExists") UserAlreadyExists,
        @JsonName(name = "userHasGhostAccount") UserHasGhostAccount
    }
}
