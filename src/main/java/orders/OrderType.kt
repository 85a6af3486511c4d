package orders

/** Which list an order belongs to: orders still under way or finished ones. */
enum class OrderType {
    Active,
    Past,
}
