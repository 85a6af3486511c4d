/*
 * Holds active and past orders and tab selection; tabs default to every OrderTab entry.
 */
package orders

data class OrderManagementScreenState(
    val activeOrders: List<OrderState> = emptyList(),
    val pastOrders: List<OrderState> = emptyList(),
    val selectedTab: OrderTab = OrderTab.Active,
    val tabs: List<OrderTab> = OrderTab.entries
)
