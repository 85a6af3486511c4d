/*
 * Maps a profile UserAddress into a checkout Address by building a one-line display string and
 * asking the injected resolver for its country.
 */
package checkout

import app.address.CountryResolver
import app.checkout.GooglePayConfigProvider
import app.model.PaymentCardFormatter
import app.model.StateFactory
import cart2.CartSummaryMapper
import com.evvolio.android.data.model.UserAddress

internal class CheckoutMainDataMapper(
  paymentCardFormatterBuilder: StateFactory,
  private val getCountryFromUserAddressUseCase: CountryResolver,
  private val googlePayConfigProvider: GooglePayConfigProvider,
  private val cartPricesMapper: CartSummaryMapper,
) {
  /**
   * Built once per mapper from the StateFactory, so every call shares one formatter.
   */
  private val paymentCardFormatter = paymentCardFormatterBuilder.build()

  /**
   * Member extension, so it can only be called with this mapper in scope, for example inside
   * with(mapper).
   */
  fun UserAddress.toAddress(): Address {
    // Joins the address line and "postal city" with a comma, so "Main St 5", "12345" and
    // "Springfield" give "Main St 5, 12345 Springfield".
    return Address(
      id = addressId,
      value = listOf(addressLine, "$postalCode $city").joinToString(separator = ", "),
      country = getCountryFromUserAddressUseCase.resolveCountry(this),
    )
  }
}
