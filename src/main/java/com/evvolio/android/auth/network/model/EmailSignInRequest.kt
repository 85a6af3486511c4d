/*
 * Carries the two string fields sent for an email sign-in.
 */
package com.evvolio.android.auth.network.model

data class EmailSignInRequest(
    val sharedToServer: String,
    val loginData: String
)
