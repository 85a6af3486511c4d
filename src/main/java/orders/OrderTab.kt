package orders

/** The tabs of the orders screen, in the order they are shown. */
enum class OrderTab {
    Active,
    Past,
}
