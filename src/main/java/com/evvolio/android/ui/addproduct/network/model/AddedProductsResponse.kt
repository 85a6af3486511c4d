/*
 * Wraps the list of uploaded products returned in one response.
 */
package com.evvolio.android.ui.addproduct.network.model

data class AddedProductsResponse(
    val products: List<UploadProduct>,
)
