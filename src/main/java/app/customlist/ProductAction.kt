package app.customlist

/** A message that the custom list's products screen has yet to show once (a snackbar). */
enum class ProductAction {
    AddedToCart,
}
