/*
 * Holds the fields of a product upload request; only categoryId may be null.
 */
package com.evvolio.android.ui.addproduct.network.model

data class UploadProductRequest(
    val ean: String,
    val brand: String,
    val name: String,
    val categoryId: String?,
    val notifyUser: Boolean,
)
