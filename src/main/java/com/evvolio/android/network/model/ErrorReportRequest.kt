/*
 * Error report payload with three strings: the called URL, the error message and the call
 * parameters.
 */
package com.evvolio.android.network.model

data class ErrorReportRequest(
    val callUrl: String,
    val errorMessage: String,
    val callParameters: String
)
