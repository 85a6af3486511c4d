/*
 * Emits one lazy-list row per product of a loaded shipment into the caller's list.
 */
package checkout.delivery2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.checkout.model.CheckoutProductRow
import app.model.CheckoutProductData
import com.evvolio.android.data.model.DataState
import delivery.shipment.DeliveryShipmentData

/** The shipment's products, one row each, keyed by product id. */
fun LazyListScope.shipmentItems(state: DataState.Data<DeliveryShipmentData>) {
    // Product ids as keys keep each row's state with its product when the list changes; Compose
    // needs keys unique within the list.
    items(state.data.products, key = { (it as CheckoutProductData).productId }) { product ->
        CheckoutProductRow(product as CheckoutProductData)
    }
}
