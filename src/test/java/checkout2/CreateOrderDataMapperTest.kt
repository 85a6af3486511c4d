/*
 * Checks that a card order's delivery is built from the delivery method marked as chosen, not from
 * the first method in the list.
 */
package checkout2

import android.icu.util.Currency
import com.evvolio.android.data.model.CheckoutConfigResponse.Delivery
import com.evvolio.android.data.model.CheckoutConfigResponse.DeliveryMethod
import com.evvolio.android.data.model.CheckoutConfigResponse.DeliveryType
import com.evvolio.android.data.model.DeliveryProvider
import com.evvolio.android.data.model.PartnerId
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The deliveries that a card order is created with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateOrderDataMapperTest {
    @Test
    fun orderDeliveryCarriesTheSelectedMethodsTypeAndRate() {
        val provider = DeliveryProvider(9, "Post", null, 0.0, Currency.getInstance("CZK"), LocalDate(2026, 1, 1), LocalDate(2026, 1, 2))
        // Only rate 57, a pickup-point method, has true in its last field. Rate 31 for home
        // delivery comes first but has false there.
        val delivery = Delivery(
            PartnerId(4), "Shop",
            listOf(
                DeliveryMethod(31, DeliveryType.Home, provider, null, false),
                DeliveryMethod(57, DeliveryType.PickupPoint, provider, null, true),
            ),
            emptyList(),
        )
        val order = CreateOrderDataMapper().toCreateOrderDelivery(delivery)
        // Both the type id and the rate id come from the same method: PickupPoint's code and 57.
        assertEquals(DeliveryType.PickupPoint.code, order.deliveryTypeId.value)
        assertEquals(57, order.rateId.value)
    }
}
