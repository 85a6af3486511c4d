/*
 * Sealed set of deep-link targets: a category or brand with its id and display name, or a product
 * by id alone, so a when over it covers exactly three cases.
 */
package com.evvolio.android.deeplink.network.model

import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.ProductId

sealed interface DecodedDeepLink {

    data class Category(val id: CategoryId, val name: String) : DecodedDeepLink
    data class Product(val id: ProductId) : DecodedDeepLink
    data class Brand(val id: Int, val name: String) : DecodedDeepLink
}
