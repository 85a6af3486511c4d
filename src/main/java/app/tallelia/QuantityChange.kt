package app.tallelia

/**
 * A change of a product's cart quantity: Add starts from an empty cart, Plus and Minus step the
 * current quantity by [change].
 */
enum class QuantityChange(val change: Int) {
    Add(1),
    Plus(1),
    Minus(-1),
}
