package app.home5

/**
 * Whether a custom list holds the product: Loading until the lists that hold it are known.
 */
enum class SelectionState {
    Selected,
    Unselected,
    Loading;

    /** Selected and Unselected swap; Loading stays Loading. */
    fun toggled(): SelectionState = when (this) {
        Selected -> Unselected
        Unselected -> Selected
        Loading -> Loading
    }
}
