/*
 * Groups checkout payment options: optional Google Pay, temporary cards, stored cards and a
 * selected id.
 */
package checkout.paymentcards

import app.model.ViewStateMarker

data class CheckoutPaymentCardsData(
    val googlePay: Method?,
    val temporaryCards: ArrayList<Method>,
    val storedCards: ArrayList<Method>,
    val selectedMethodId: ViewStateMarker?,
)
