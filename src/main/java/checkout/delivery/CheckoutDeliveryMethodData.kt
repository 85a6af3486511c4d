/*
 * Delivery list state: rows, an all-groups-selected flag, and a saving flag that defaults to
 * false.
 */
package checkout.delivery

data class CheckoutDeliveryMethodData(
    val items: List<CheckoutListItem>,
    val allSelected: Boolean,
    val saving: Boolean = false,
)
