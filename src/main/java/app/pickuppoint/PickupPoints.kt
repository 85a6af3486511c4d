/*
 * Search results paired with the query that produced them, and empty by default.
 */
package app.pickuppoint

data class PickupPoints(
    val query: String = "",
    val pickupPoints: List<PickupPoint> = emptyList(),
)
