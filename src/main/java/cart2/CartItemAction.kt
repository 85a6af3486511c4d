package cart2

/** What can be done with an item of the cart besides changing its quantity. */
enum class CartItemAction {
    AddToFavorites,
    Remove,
}
