/*
 * Models a sign-in error body whose message text maps the JSON name "wrongAccountDetails" to its
 * only enum value.
 */
package com.evvolio.android.auth.network.model

import com.squareup.moshi.Json as JsonName

data class EmailSignInErrorResponse(val message: Message) {
    enum class ErrorType {
        @JsonName(name = "wrongAccountDetails") WrongAccountDetails
    }

    data class Message(val text: ErrorType)
}
