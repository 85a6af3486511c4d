/*
 * Pairs a title with a description; both are non-null strings.
 */
package com.evvolio.android.data.model

data class SkinProperty(
    val title: String,
    val description: String
)
