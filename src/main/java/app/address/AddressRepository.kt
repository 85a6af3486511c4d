/*
 * Keeps one cached loader per AddressType, created eagerly for every enum entry when the
 * repository is built. Lookups and cache clearing go through these loaders, and each loader
 * reaches back to this repository's api to fetch.
 */
package app.address

import address.AddressType
import cache.CrashReporter
import com.evvolio.android.data.model.UserAddress
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.addresses.data.AddressId

class AddressRepository(
    val api: EvvolioApi,
    cachingScope: CrashReporter,
) {
    val addressesByCountry = AddressType.entries.associateWith { country ->
        UserAddressesLoader(cachingScope, this, country)
    }

    @JvmName("findAddressById")
    suspend fun findAddressById(country: AddressType, id: AddressId): UserAddress? {
        val cacheEntry = addressesByCountry[country] ?: return null
        // Gives null both when the cache yields no list and when no address carries the given id;
        // the first match wins if ids repeat.
        return cacheEntry.get()?.find { it.addressId == id }
    }

    // Clears the cache of one address type, or of all types when none is given
    fun clearCache(country: AddressType?) {
        if (country != null) {
            addressesByCountry[country]?.clear()
        } else {
            addressesByCountry.values.forEach { it.clear() }
        }
    }
}
