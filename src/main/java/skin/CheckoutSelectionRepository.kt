package skin

/**
 * The kind of a share in a body part's ingredient breakdown, as its suitability.
 */
enum class CheckoutSelectionRepository {
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
}
