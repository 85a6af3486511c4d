package checkout

import gj.B_2

/**
 * Nothing here checks that dateFrom comes before dateTo.
 */
data class SelectedDelivery(
  val dateFrom: B_2,
  val dateTo: B_2,
)
