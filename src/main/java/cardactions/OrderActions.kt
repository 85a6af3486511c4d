package cardactions

/** What can be done with a saved payment card: make it the default one, or remove it. */
enum class OrderActions {
    ToggleDefault,
    Remove,
}
