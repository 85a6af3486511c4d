/*
 * Pairs a product id with a flag saying whether to notify the user.
 */
package com.evvolio.android.ui.addproduct.network.model

import com.evvolio.android.data.model.ProductId

data class CompleteProductRequest(val productId: ProductId, val notifyUser: Boolean)
