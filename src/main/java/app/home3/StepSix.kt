/*
 * Delegates to the repository's loadDiscountedCategories each time it is invoked.
 */
package app.home3

internal class StepSix(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        repository.loadDiscountedCategories()
    }
}
