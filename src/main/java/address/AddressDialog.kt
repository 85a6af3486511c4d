package address

/** A dialog that the addresses screen shows over its list; [AddressesScreenState.dialog] holds at most one. */
interface AddressDialog
