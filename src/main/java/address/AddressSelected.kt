package address

/** An address was picked in a selectable list, so the screen closes. */
data object AddressSelected : AddressAction
