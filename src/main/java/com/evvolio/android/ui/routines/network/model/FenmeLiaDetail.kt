/*
 * Immutable model of one routine: its title, text, ordered steps, and optional pricing, promo and
 * FAQ. Each step is either a skipped placeholder with explanatory text or a product step wrapping
 * a Listing plus its benefits. Callers branch on the Step type to render each entry.
 */
package com.evvolio.android.ui.routines.network.model

import android.icu.util.Currency
import com.evvolio.android.data.model.CartPromo
import com.evvolio.android.data.model.Listing

data class FenmeLiaDetail(
    val id: UserFenmeLiaId,
    val title: String,
    val description: String,
    val frequency: String?,
    val generalReadMoreUrl: String?,
    val steps: List<Step>,
    val prices: Prices?,
    val promoCode: CartPromo?,
    val faq: List<Faq>?
) {
    data class Faq(
        val title: String,
        val body: String
    )

    /**
     * The amounts are plain Doubles whose unit comes from currency; a null totalDiscount is
     * distinct from a discount of 0.0.
     */
    data class Prices(
        val totalPrice: Double,
        val totalDeliveryFee: Double,
        val totalDiscount: Double?,
        val totalPriceWithDelivery: Double,
        val currency: Currency
    )

    /**
     * Sealed, so a when over Step without an else branch must name every implementation; id is the
     * only property they share.
     */
    sealed interface Step {
        val id: FenmeLiaStepId
    }

    data class SkippedStep(
        override val id: FenmeLiaStepId,
        val title: String,
        val description: String,
        val descriptionHighlight: String,
        val readMoreUrl: String?
    ) : Step

    data class ProductStep(
        override val id: FenmeLiaStepId,
        val title: String,
        val description: String,
        val alternativesAvailable: Boolean?,
        val howToUseUrl: String?,
        val product: Product
    ) : Step {

        data class Product(
            val details: Listing,
            val benefits: List<String>
        )
    }
}
