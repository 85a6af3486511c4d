package app.orderdetail

/** Whether a package goes to the buyer's home address or to a pickup point. */
internal enum class DeliveryAddressType {
    HomeDelivery,
    Pickup,
}
