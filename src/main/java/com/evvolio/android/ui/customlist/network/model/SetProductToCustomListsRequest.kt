/*
 * Pairs one product id with a list of custom list ids.
 */
package com.evvolio.android.ui.customlist.network.model

import com.evvolio.android.data.model.ProductId

data class SetProductToCustomListsRequest(
  val listIds: List<CustomListId>,
  val productId: ProductId
)
