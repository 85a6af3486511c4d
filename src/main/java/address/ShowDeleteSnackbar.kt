package address

/** An address was removed: the screen tells the user in a snackbar. */
data object ShowDeleteSnackbar : AddressAction
