package mappers

import address.AddressType
import com.evvolio.android.data.model.UserAddressType

/** The backend's address type for the kind of address the screen lists. */
fun AddressType.toUserAddressType(): UserAddressType = when (this) {
    AddressType.Delivery -> UserAddressType.Delivery
    AddressType.Billing -> UserAddressType.Billing
}
