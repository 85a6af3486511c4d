/*
 * Holds every pickup point, the selected one or null, and a separate listed list.
 */
package app.pickuppoints

data class PickupPoints(

    val all: List<PickupPoint>,

    val selected: PickupPoint?,

    val listed: List<PickupPoint>
)
