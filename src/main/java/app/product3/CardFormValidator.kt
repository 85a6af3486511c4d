package app.product3

/**
 * The state of deleting a product's record from the search history: whether the confirmation is
 * shown, whether the delete runs, and whether the record can still be deleted.
 */
public data class CardFormValidator(
    val isConfirmationShown: Boolean,
    val isLoading: Boolean,
    val isAvailable: Boolean,
)
