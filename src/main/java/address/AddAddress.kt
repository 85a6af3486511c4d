/*
 * Action to add an address of this type, noting existing ones.
 */
package address

data class AddAddress(val addressType: AddressType, val hasExistingAddress: Boolean): AddressAction
