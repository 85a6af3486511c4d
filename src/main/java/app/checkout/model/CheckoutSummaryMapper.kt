/*
 * Turns a CheckoutConfigResponse into CheckoutSummaryData in one pass over the cart's partners.
 * Prices come from CartSummaryMapper, product rows from CartProductMapper, and partner names pass
 * through SellerNameRemovalUseCase.
 */
package app.checkout.model

import app.model.CartProductMapper
import cart2.CartSummaryMapper
import cart2.SellerNameRemovalUseCase
import com.evvolio.android.data.model.CheckoutConfigResponse

internal class CheckoutSummaryMapper(
    private val checkoutProductDataMapper: CartProductMapper,
    private val cartPricesMapper: CartSummaryMapper,
    private val tryRemoveSellerNameUseCase: SellerNameRemovalUseCase
) {
    /**
     * Extension member, so callers need the mapper as a receiver, e.g. with(mapper) {
     * response.buildSummary() }.
     */
    fun CheckoutConfigResponse.buildSummary(): CheckoutSummaryData {
        val partners = shoppingCart.partners

        // Counts item entries rather than quantities: partners holding 2 and 3 items give 5.
        val productCount = partners.sumOf { it.items.size }
        val cartSummary = cartPricesMapper.toCartSummary(shoppingCart)
        // True when any method of any delivery is selected; an empty deliveries list gives false.
        val isDeliverySelected =
            deliveries.any { delivery -> delivery.methods.any { it.isSelected } }

        // Each partner contributes a header followed by its products
        val listItems = buildList<CheckoutItem> {
            // The index and partners.size let a header know its place, e.g. index 1 of 3.
            partners.forEachIndexed { partnerIndex, partner ->
                add(
                    CheckoutItem.PartnerHeader(
                        partnerId = partner.partnerId,
                        partnerName = tryRemoveSellerNameUseCase.tryRemoveSellerName(partner.partnerName, null),
                        partnerIndex = partnerIndex,
                        totalPartners = partners.size,
                        estDelivery = partner.estFrom.date..partner.estTill.date
                    )
                )
                partner.items.forEach { product ->
                    add(Product(checkoutProductDataMapper.map(product)))
                }
            }
        }

        return CheckoutSummaryData(
            productCount = productCount,
            prices = cartSummary,
            hasSelectedDelivery = isDeliverySelected,
            items = listItems
        )
    }

}
