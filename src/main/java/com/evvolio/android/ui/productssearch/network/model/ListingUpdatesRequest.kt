/*
 * Wraps the list of product ids that a listing-updates call sends.
 */
package com.evvolio.android.ui.productssearch.network.model

import com.evvolio.android.data.model.ProductId

data class ListingUpdatesRequest(val productIds: List<ProductId>)
