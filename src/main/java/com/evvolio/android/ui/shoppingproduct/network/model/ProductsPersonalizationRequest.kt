package com.evvolio.android.ui.shoppingproduct.network.model

import com.evvolio.android.data.model.ProductId

/**
 * Represents a request to personalize products.
 *
 * @property productIds The list of product IDs to be personalized.
 */
data class ProductsPersonalizationRequest(val productIds: List<ProductId>)
