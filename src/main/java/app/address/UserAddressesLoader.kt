/*
 * Supplies a single-value cache with the user's addresses for one AddressType, fetched through the
 * repository's api.
 */
package app.address

import address.AddressType
import cache.CrashReporter
import cache.SingleValueCache
import com.evvolio.android.data.model.UserAddress
import mappers.toUserAddressType

class UserAddressesLoader(
    cachingScope: CrashReporter,
    val repository: AddressRepository,
    val country: AddressType
) : SingleValueCache<List<UserAddress>>(cachingScope) {

    override suspend fun fetch(): List<UserAddress> {
        // The type is turned into its user-address code for the request, and a null data field
        // throws.
        return repository.api.getUserAddresses(country.toUserAddressType().code).data!!
    }
}
