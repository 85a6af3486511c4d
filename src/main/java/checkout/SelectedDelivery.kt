/*
 * Holds a chosen delivery's time window as start and end local date-times, with no time zone.
 */
package checkout

import kotlinx.datetime.LocalDateTime

data class SelectedDelivery(
  val dateFrom: LocalDateTime,
  val dateTo: LocalDateTime,
)
