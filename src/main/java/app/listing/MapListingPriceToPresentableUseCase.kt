/*
 * Turns raw listing price fields into a displayable Price, or null when none should show; both
 * amounts share the given currency.
 */
package app.listing

import android.icu.util.Currency
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.isPurchasable

class MapListingPriceToPresentableUseCase {
    fun map(
        productId: ProductId,
        leftInStock: Int?,
        price: Double?,
        originalPrice: Double?,
        currency: Currency?,
        isExactPrice: Boolean?,
        discountPercentage: Int?
    ): Price? {
        // An unknown stock count still counts as available; only an explicit zero hides the price.
        if (leftInStock != 0 && price != null && productId.isPurchasable && currency != null) {
            // A discount of 0 or below becomes null, so 0 shows no discount while 15 stays 15;
            // isExactPrice must be non-null here or the !! throws.
            return Price(
                amount = Amount(price, currency),
                originalAmount = originalPrice?.let { Amount(it, currency) },
                discount = discountPercentage?.takeIf { it > 0 },
                isExact = isExactPrice!!
            )
        }
        return null
    }
}
