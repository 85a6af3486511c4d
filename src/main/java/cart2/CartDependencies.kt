/*
 * Bundles a clock with four mapper and use-case objects into one internal holder.
 */
package cart2

import kotlinx.datetime.Clock as Clock2

internal class CartDependencies(
  val clock: Clock2,
  val cartPricesMapper: CartSummaryMapper,
  val mapPromoCodeExpirationToPresentableUseCase: DeliveryDurationCalculator,
  val tryRemoveSellerNameUseCase: SellerNameRemovalUseCase,
  val legalInformationMapper: LegalInformationMapper,
)
