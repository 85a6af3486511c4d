package address

/** The kind of address a screen or form works on. */
enum class AddressType {
    Delivery,
    Billing,
}
