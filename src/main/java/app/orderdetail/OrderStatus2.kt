package app.orderdetail

/**
 * Delivery status of an order package as the order detail screen shows it; OrderStatusMapper
 * maps the backend's OrderStatus onto it.
 */
enum class OrderStatus2 {
    Confirming,
    Preparing,
    InTransit,
    Delivered,
    Cancelled,
}
