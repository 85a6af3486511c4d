/*
 * Holds a saved address's id, its one-line display text and its country.
 */
package checkout

import address.Country
import com.evvolio.android.ui.addresses.data.AddressId

data class Address(
  val id: AddressId,
  val value: String,
  val country: Country,
)
