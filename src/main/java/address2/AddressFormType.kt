package address2

/** What the address form does: add or edit a delivery or a billing address. */
enum class AddressFormType {
    AddDelivery,
    EditDelivery,
    AddBilling,
    EditBilling,
}
