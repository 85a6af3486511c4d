package delivery

import kotlinx.datetime.LocalDate

/** When a shipment is expected: from the earliest to the latest delivery day. */
typealias DeliveryEstimate = ClosedRange<LocalDate>
