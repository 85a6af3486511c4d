/*
 * Immutable profile value made of an integer id, a name and an emoji string.
 */
package com.evvolio.android.data.model

data class Profile(
    val id: Int,
    val name: String,
    val emoji: String
)
