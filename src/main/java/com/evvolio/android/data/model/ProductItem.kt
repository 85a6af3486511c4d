/*
 * Holds a product's data as read with Moshi, and buckets a product's ingredients into risk groups
 * for display; the field productObject is read from the JSON key object because object is a
 * reserved word in Kotlin.
 */
package com.evvolio.android.data.model

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import risk.RiskLevel
import com.squareup.moshi.Json

data class ProductItem(
    val id: ProductId,
    val imageUrl: String,
    val name: String,
    val manufacturer: String,
    val currentScore: Int,
    val maxScore: Int,
    val status: ProductStatus,
    val isAllergic: Boolean?,
    val ingredients: List<Ingredient>?,
    val location: LegacyLocation?,
    val recommendedProducts: List<RecommendedProductItem>?,
    val personalization: Personalization?,
    val encrypted: String?,
    val productReview: ProductReview?,
    @Json(name = "object") val productObject: ProductObject
)

/**
 * Folds Extreme into High and NoRisk into Limited, groups the ingredients by their risk level
 * and orders the groups from the highest risk code down.
 */
fun List<Ingredient>.toRiskIngredientsPairs(): List<Pair<RiskLevel, List<Ingredient>>> =
    asSequence()
        .map {
            /**
             * Only the Extreme, High, Limited and NoRisk codes are rewritten; any other code
             * passes through unchanged and forms its own group, which is still sorted by its code
             * among the others.
             */
            when (it.riskStatus) {
                RiskLevel.Extreme.code, RiskLevel.High.code ->
                    it.copy(riskStatus = RiskLevel.High.code)

                // Example: an ingredient coded NoRisk becomes a copy carrying Limited's code, so
                // it joins the Limited group, while the items in the original list stay as they
                // were.
                RiskLevel.Limited.code, RiskLevel.NoRisk.code ->
                    it.copy(riskStatus = RiskLevel.Limited.code)

                else -> it
            }
        }
        .groupBy { it.toStatus() }
        .map { entry ->
            (entry.key to entry.value)
        }
        .sortedWith(Comparator { a, b ->
            compareValues(b.first.code, a.first.code)
        })
