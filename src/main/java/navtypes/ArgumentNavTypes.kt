/*
 * Navigation argument types for address screens: AddressType passes as an enum, a chosen address
 * as a Parcelable.
 */
package navtypes

import address.AddressParcelable
import address.AddressType
import app.navtype.ParcelableNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

val addressTypeNavType = DestinationsEnumNavType(AddressType::class.java)

val addressSelectionNavType = ParcelableNavType(AddressParcelable::class.java)
