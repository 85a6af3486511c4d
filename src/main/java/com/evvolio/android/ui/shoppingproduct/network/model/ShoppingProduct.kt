/*
 * Immutable data classes hold one shopping product as a plain value: the outer class holds the
 * product's fields plus lists of nested records for images, buying options, available volumes,
 * brand, promo code and extra info. There is no logic here, so equality, copy and hashing come
 * from the members that data classes generate over their constructor fields.
 */
package com.evvolio.android.ui.shoppingproduct.network.model

import android.icu.util.Currency
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import kotlinx.datetime.LocalDate as EstDelivery

/**
 * images, talleLia and availableVolumes may be empty, while ingredients, additionalInfo and
 * promoCode are nullable, so callers must handle a missing value apart from an empty list.
 */
data class ShoppingProduct(
    val productId: ProductId,
    val brand: Brand,
    val itemName: String,
    val subtitle: String?,
    val websiteUrl: String?,
    val websiteUrlWeb: String?,
    val images: List<Image>,
    val talleLia: List<BuyingOption>,
    val availableVolumes: List<AvailableVolume>,
    val cartQuantity: Int,
    val isFavorite: Boolean,
    val maxUnitsPerOrder: Int,
    val hasFreeDelivery: Boolean,
    val hasNorbeVo: Boolean,
    val currentScore: Int,
    val productHealthStatus: ProductStatus,
    val encrypted: String?,
    val productReview: ProductReview,
    val description: String,
    val additionalInfo: AdditionalInfo?,
    val ingredients: List<Ingredient>?,
    val promoCode: PromoCode?,
) {
    data class Brand(
        val id: Int,
        val name: String
    )

    data class Image(
        val position: Int,
        val url: String
    )

    data class PromoCode(
        val code: String,
        val priceAfterCode: Double,
        val percentage: Double,
    )

    /**
     * The discount and delivery fields are nullable apart from priceValue. estDelivery is a
     * kotlinx.datetime LocalDate under the EstDelivery import alias, so it holds no time or zone.
     */
    data class BuyingOption(
        val productId: ProductId,
        val seller: Seller,
        val priceValue: Double,
        val currency: Currency,
        val priceWithoutVat: Double,
        val discountedPrice: Double?,
        val discountedPriceWithoutVat: Double?,
        val discountPercentage: Double?,
        val deliveryFromPrice: Double?,
        val estDelivery: EstDelivery?,
        val deliveryServiceNames: List<String>,
        val isSelected: Boolean,
        val itemsLeft: Int?,
    )

    data class Seller(
        val id: Int,
        val name: String
    )

    /**
     * Each volume carries its own productId, separate from the outer product's.
     */
    data class AvailableVolume(
        val productId: ProductId,
        val price: Double,
        val currency: Currency,
        val discountPercentage: Double?,
        val measuringUnit: MeasuringUnit,
    )

    data class AdditionalInfo(
        val itemsLeft: Int?,
        val estimatedRestock: String?,
        val deliveryServiceNames: List<String>
    )
}
