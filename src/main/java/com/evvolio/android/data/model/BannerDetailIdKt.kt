/*
 * Yields a CategoryId when the id parses as an Int, such as "42", and null otherwise.
 */
package com.evvolio.android.data.model

fun BannerDetailId.asCategoryIdOrNull(): CategoryId? = value.toIntOrNull()?.let(::CategoryId)
