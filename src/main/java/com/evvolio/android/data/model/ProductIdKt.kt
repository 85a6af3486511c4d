package com.evvolio.android.data.model

// Ids of products that can be bought in the shop end with this suffix.
private const val ShoppingProductIdSuffix = "_shop"

/**
 * Case-sensitive match, so "42_SHOP" is not purchasable.
 */
val ProductId.isPurchasable: Boolean
    get() = value.endsWith(ShoppingProductIdSuffix, false)

/**
 * "42_shop" gives 42; throws NumberFormatException if the rest is not an integer.
 */
val ProductId.asIntId: Int
    get() = value.removeSuffix(ShoppingProductIdSuffix).toInt()
