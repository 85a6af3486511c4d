/*
 * Arguments for opening the pickup point search, where the query may be absent.
 */
package app.pickuppoint

import com.evvolio.android.data.model.PartnerId
import app.model.Payload

data class SearchPickupPointNavArgs(val partnerId: PartnerId, val query: String?, val context: Payload)
