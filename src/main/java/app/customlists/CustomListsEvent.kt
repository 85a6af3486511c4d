package app.customlists

/** A one-off message of the custom lists screen, shown once and then cleared. */
enum class CustomListsEvent {
    AddedToCart,
    ListAdded,
    ListDeleted,
}
