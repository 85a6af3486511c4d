package app.orderdetail

/**
 * A one-off event of the order detail screen, sent by its view model; the navigation events are
 * in app.orderdetail.model.
 */
interface OrderDetailEvent {
    /** A refund was requested and the order was fetched again. */
    data object RefundRequestReceived : OrderDetailEvent
}
