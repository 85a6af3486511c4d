/*
 * Carries the names, login data and shared string sent for an email sign-up.
 */
package com.evvolio.android.auth.network.model

data class EmailSignUpRequest(
    val firstName: String,
    val lastName: String,
    val loginData: String,
    val sharedToServer: String,
)
