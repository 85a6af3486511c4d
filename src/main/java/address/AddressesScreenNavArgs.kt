/*
 * Navigation arguments: address type to show and the selection mode.
 */
package address

data class AddressesScreenNavArgs(
    val addressType: AddressType,
    val selection: AddressParcelable
)
