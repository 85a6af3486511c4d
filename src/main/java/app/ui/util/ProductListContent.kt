/*
 * Fills a lazy list from a DataState in one of two ways chosen by kind. Kind 0 turns buying
 * options into rows, showing two fixed sample options while loading and nothing on error. Any
 * other kind expects loaded CheckoutPaymentCardsData and emits up to three payment method sections
 * in a fixed order: default method, cards, other methods. The onRetry callback is handed on as the
 * click handler in both cases.
 */
package app.ui.util

import androidx.compose.foundation.lazy.LazyListScope
import app.belromex.BuyingOptionDetails
import app.belromex.TalleLiaScreenState
import app.belromex.Seller
import checkout.paymentcards.CheckoutPaymentCardsData
import app.checkout.paymentlist.paymentMethodsSection
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.asCurrency
import kotlinx.datetime.LocalDate

/**
 * LazyColumn content: kind 0 lists buying options (with placeholders while loading),
 * any other kind lists the checkout payment methods.
 */
class ProductListContent(
    private val kind: Int,
    private val productList: DataState<*>,
    private val onRetry: (Any?) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                val productList = this.productList
                when (productList) {
                    is DataState.Data -> {
                        // Assumes Data here always holds a TalleLiaScreenState; any other
                        // payload throws ClassCastException.
                        val options = (productList.data as TalleLiaScreenState).options
                        val selectedProductId = (productList.data as TalleLiaScreenState).selectedProductId
                        // Real rows get onRetry as their click handler and the current
                        // selectedProductId.
                        talleLiaList(lazyListScope, options, onRetry, selectedProductId, 8)
                    }
                    DataState.Loading -> {
                        // Two placeholder rows shown while the options load
                        val placeholders = ArrayList<BuyingOptionDetails>(2)
                        // Each placeholder gets its own id, placeholder-0 and placeholder-1, and a
                        // seller number taken from i.
                        for (i in 0 until 2) {
                            placeholders.add(
                                BuyingOptionDetails(
                                    ProductId("placeholder-$i"),
                                    Amount(100.0, "EUR".asCurrency()),
                                    Seller(i, null),
                                    10,
                                    null,
                                    null,
                                    Amount(10.0, "EUR".asCurrency()),
                                    "Planet Express \uD83D\uDE80",
                                    LocalDate.parse("2001-09-11")
                                )
                            )
                        }
                        // Placeholder rows get a handler that ignores clicks and no selected id.
                        talleLiaList(lazyListScope, placeholders, NoOpProductIdHandler, null, 4)
                    }
                    DataState.Error -> {}
                }
            }
            else -> {
                // Any state other than Data, or data of another type, throws ClassCastException
                // here.
                val data = (productList as DataState.Data).data as CheckoutPaymentCardsData
                val defaultMethod = data.defaultMethod
                // The two flags after onRetry are true exactly when no section before, and no
                // section after, this one is shown; with only a default method both are true.
                if (defaultMethod != null) {
                    paymentMethodsSection(
                        lazyListScope, 2131951825, listOf(data.defaultMethod), data.selection, onRetry, true,
                        data.cards.isEmpty() && data.otherMethods.isEmpty(), false
                    )
                }
                if (!data.cards.isEmpty()) {
                    // The cards section is the only one that passes true as the last argument.
                    paymentMethodsSection(
                        lazyListScope, 2131951827, data.cards, data.selection, onRetry,
                        data.defaultMethod == null, data.otherMethods.isEmpty(), true
                    )
                }
                // Other methods always come last, so their second flag is always true.
                if (!data.otherMethods.isEmpty()) {
                    paymentMethodsSection(
                        lazyListScope, 2131951826, data.otherMethods, data.selection, onRetry,
                        data.defaultMethod == null && data.cards.isEmpty(), true, false
                    )
                }
            }
        }
    }
}
