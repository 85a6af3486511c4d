/*
 * Delegates to the repository's loadCartItemQuantity each time it is invoked.
 */
package app.home3

internal class StepFour(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        repository.loadCartItemQuantity()
    }
}
