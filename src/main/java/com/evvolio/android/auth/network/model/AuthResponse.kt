/*
 * Holds an authentication reply: access token, approval flag, an integer and a client string.
 */
package com.evvolio.android.auth.network.model

data class AuthResponse(
    val accessToken: String,
    val isApproved: Boolean,
    val random: Int,
    val shareToClient: String,
)
