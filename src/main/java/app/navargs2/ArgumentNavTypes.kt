/*
 * Declares ParcelableNavType instances for package, partner, barcode, body part and pickup point
 * values, plus the checkout payload. Each keeps the object whole in bundles and saved state, uses
 * serialized text in the route, and marks null with the shared marker.
 */
package app.navargs2

import app.model.Payload
import app.navtype.ParcelableNavType
import app.pickuppoint.SearchPickupPointResult
import app.scan.Barcode
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId

val packageItemIdNavType = ParcelableNavType(PackageItemId::class.java)

val partnerIdNavType = ParcelableNavType(PartnerId::class.java)

/** The checkout context handed between checkout screens. */
val payloadNavType = ParcelableNavType(Payload::class.java)

val barcodeNavType = ParcelableNavType(Barcode::class.java)

val bodyPartNavType = ParcelableNavType(BodyPart::class.java)

val searchPickupPointResultNavType = ParcelableNavType(SearchPickupPointResult::class.java)
