/*
 * Builds display strings from a UserAddress: the first and last name joined by a space, and a
 * street line above postal code and city.
 */
package app.address

import com.evvolio.android.data.model.UserAddress

class AddressFormatter(
    val getCountryFromUserAddressUseCase: CountryResolver
) {
    fun formatName(address: UserAddress): String {
        return "${address.firstName} ${address.lastName}"
    }

    fun formatAddress(address: UserAddress): String {
        return address.addressLine + "\n" + address.postalCode + " " + address.city
    }
}
