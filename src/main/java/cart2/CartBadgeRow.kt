package cart2

/** The cart's notice that the order comes in several shipments, one per partner. */
data class CartBadgeRow(val shipmentCount: Int) : CartItem
