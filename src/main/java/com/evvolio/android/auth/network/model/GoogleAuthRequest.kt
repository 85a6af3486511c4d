/*
 * Request body for Google sign-in; receiptData defaults when omitted.
 */
package com.evvolio.android.auth.network.model

data class GoogleAuthRequest(
    val clientId: String,
    val token: String,
    val receiptData: String = "",
    val sharedToServer: String,
    val deviceId: String,
)
