package checkout.delivery

/** How a delivery method brings the parcel: to the home address or to a pickup point. */
enum class DeliveryKind {
    Home,
    PickupPoint,
}
