package app.mapping

import address.AddressType
import com.evvolio.android.data.model.UserAddressType
import mappers.toUserAddressType

/** The backend's address type for a saved address; no type means it serves as both kinds. */
fun toUserAddressType(addressType: AddressType?): UserAddressType =
    addressType?.toUserAddressType() ?: UserAddressType.Both
